/*
 * Exercises HomeActivity against the server that TestApp provides. It covers the profile header
 * for a stored student, filtering the service carousel on a search action, ordering papers from
 * the first service's dialog, and a refusal toast. It also covers the progress dialog closing
 * after failed requests, the login gate on the first three bottom tabs when opened with skip, and
 * the home cards. Helpers build the activity with or without the skip extra, find the fragment in
 * the home container and find the papers dialog by its order button.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Activities.ContentForLoginActivity;
import com.student.azhar.Activities.ContentForServicesActivity;
import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Fragment.AllNewsFragment;
import com.student.azhar.Fragment.CalenderFragment;
import com.student.azhar.Fragment.SettingFragment;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Home screen: profile header, service search, papers request, login gate, skip and home cards. */
public class HomeTest extends AppTest {

    private static HomeActivity home(int skip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // A skip of 0 adds no extra, so the intent carries no skip key at all.
        if (skip != 0) intent.putExtra("skip", skip);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // setup brings the activity to resumed; idling then runs whatever it posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static Fragment shown(HomeActivity home) {
        // Idles first so that a fragment switch just requested has been committed before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.home);
    }

    private static Dialog papersDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The papers dialog is recognised as the showing dialog that contains btn_order.
            if (d.isShowing() && d.findViewById(R.id.btn_order) != null) return d;
        }
        return null;
    }

    private static void tapFirstService(HomeActivity home) {
        // Advances the looper clock two seconds so delayed posts run before the first row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView recycler = home.findViewById(R.id.main_recycle);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Taps the papers service and waits until its dialog has both lists. */
    private static void openPapersDialog(HomeActivity home) {
        tapFirstService(home);
        // Waiting on the semester spinner's adapter as well as on the dialog keeps the test from
        // touching an unfilled spinner.
        idleUntil(() -> papersDialog() != null && ((Spinner) papersDialog()
                .findViewById(R.id.choose_semister_spinner)).getAdapter() != null);
    }

    @Test
    public void headerShowsStoredStudent() {
        storeLogin("20161001");
        HomeActivity home = home(0);
        // The name arrives over the network, so the test waits for it; the other fields are
        // checked after it without waiting.
        idleUntil(() -> text(home, R.id.tv_name).equals("أحمد محمود سالم"));
        assertEquals("401110001", text(home, R.id.tv_student_num));
        assertEquals("كلية الهندسة وتكنولوجيا المعلومات", text(home, R.id.tv_college));
        assertEquals("هندسة الحاسوب", text(home, R.id.tv_special));
        assertEquals("96ساعة", text(home, R.id.tv_hours));
        assertEquals("85.5%", text(home, R.id.cumulative_average));
    }

    @Test
    public void searchKeepsMatchingServicesAndClearingRestoresAll() {
        storeLogin("20161001");
        HomeActivity home = home(0);
        EditText search = home.findViewById(R.id.ed_search);
        RecyclerView recycler = home.findViewById(R.id.main_recycle);
        search.setText("تخرج");
        // Setting the text alone does not filter: all 7 services stay until the search action is
        // sent.
        assertEquals(7, recycler.getAdapter().getItemCount());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, recycler.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("طلب تخرج", ((TextView) recycler.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("قريبا !!", ShadowToast.getTextOfLatestToast());
        search.setText("");
        // Clearing the field brings back all 7 at once, with no search action needed.
        assertEquals(7, recycler.getAdapter().getItemCount());
        search.setText("طلب");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term that every service title contains keeps all 7.
        assertEquals(7, recycler.getAdapter().getItemCount());
    }

    @Test
    public void papersRequestWithChosenTypeAndSemesterIsStored() {
        storeLogin("20161001");
        HomeActivity home = home(0);
        // The count is taken first, so the later check shows that exactly one new request was
        // stored for this student.
        int before = TestApp.SERVER.requestCount("20161001");
        openPapersDialog(home);
        Dialog dialog = papersDialog();
        Spinner types = dialog.findViewById(R.id.choose_service_spinner);
        Spinner semesters = dialog.findViewById(R.id.choose_semister_spinner);
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("كشف درجات (ع)", types.getAdapter().getItem(2).toString());
        assertEquals(2, semesters.getAdapter().getCount());
        assertEquals("الفصل الثاني 2025", semesters.getAdapter().getItem(1).toString());
        // Index 2 and index 1 are the type and semester whose texts were just checked.
        types.setSelection(2);
        semesters.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_order).performClick();
        // Success is shown inside the same dialog rather than by closing it.
        idleUntil(() -> dialog.findViewById(R.id.linear_success).getVisibility() == View.VISIBLE);
        assertEquals(before + 1, TestApp.SERVER.requestCount("20161001"));
    }

    @Test
    public void failedRequestsCloseTheProgressDialog() throws IOException {
        storeLogin("20161001");
        HomeActivity home = home(0);
        openPapersDialog(home);
        failRequests();
        // The fragment keeps the GetDataService it built earlier from the working Retrofit, so a
        // service made from the swapped instance is set by reflection for the failure to take
        // effect.
        ReflectionHelpers.setField(shown(home), "service",
                RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class));
        papersDialog().findViewById(R.id.btn_order).performClick();
        // The order and the later service check must each close the progress dialog on failure, or
        // the wait times out.
        idleUntil(() -> !progressShowing());
        tapFirstService(home);
        idleUntil(() -> !progressShowing());
    }

    @Test
    public void recreatedHomeKeepsOneFragment() {
        storeLogin("20161001");
        // After a recreate, a restored fragment and a newly added one would both sit in R.id.home;
        // a count of 1 shows none is duplicated.
        assertEquals(1, fragmentsAfterRecreate(Robolectric.buildActivity(HomeActivity.class).setup(), R.id.home));
    }

    @Test
    public void papersRefusalReasonIsToldAndNoDialogOpens() {
        storeLogin("20161002");
        HomeActivity home = home(0);
        tapFirstService(home);
        // Student 20161002 is refused, so the reason is shown as a toast and the dialog never
        // opens.
        idleUntil(() -> "لا يمكنك طلب أوراق ثبوتية لوجود رسوم غير مسددة"
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, papersDialog());
    }

    @Test
    public void tabsOneToThreeNeedLoginNewsAndSettingsDoNot() {
        for (int cell = 0; cell < 3; cell++) {
            // Each gated tab gets a fresh activity, because each gated tap finishes the activity
            // it was made in.
            HomeActivity home = home(1);
            ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(cell).performClick();
            assertEquals("الرجاء تسجيل الدخول للإستفادة من الخدمات", ShadowToast.getTextOfLatestToast());
            assertEquals(ContentForLoginActivity.class.getName(),
                    nextStarted(home).getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
        HomeActivity home = home(1);
        ViewGroup nav = home.findViewById(R.id.nav_view);
        // Cells 4 and 3 open without a login: the fragment is switched and the title set, and no
        // activity is started or finished.
        nav.getChildAt(4).performClick();
        assertTrue(shown(home) instanceof SettingFragment);
        assertEquals("الإعدادات", text(home, R.id.tv_mainTile));
        nav.getChildAt(3).performClick();
        assertTrue(shown(home) instanceof AllNewsFragment);
        assertEquals("الأخبار", text(home, R.id.tv_mainTile));
        assertFalse(home.isFinishing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void skipOpensNewsTab() {
        HomeActivity home = home(1);
        assertTrue(shown(home) instanceof AllNewsFragment);
        assertEquals("الأخبار", text(home, R.id.tv_mainTile));
    }

    @Test
    public void homeCardsOpenServiceScreensAndCalendar() {
        storeLogin("20161001");
        HomeActivity home = home(0);
        int[] cards = {R.id.card_degrees, R.id.card_courses, R.id.card_finance, R.id.card_plan};
        String[] services = {"Degrees", "Courses", "Finance", "Plan"};
        for (int i = 0; i < cards.length; i++) {
            click(home, cards[i]);
            // nextStarted consumes the intent, so each pass reads only the one its own card
            // started.
            Intent started = nextStarted(home);
            assertEquals(ContentForServicesActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(services[i], started.getStringExtra("service"));
        }
        click(home, R.id.card_attend);
        // The attend card swaps in the calendar fragment in place instead of starting a screen.
        assertTrue(shown(home) instanceof CalenderFragment);
    }
}
