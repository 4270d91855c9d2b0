/*
 * Opens HomeActivity for a stored student and switches to the profile tab, the second child of
 * nav_view. It then waits until both the student's record and the three-entry address list have
 * loaded, because these arrive separately. The tests cover the shown record, read-only versus edit
 * mode, collapsing the sections, saving edits and reading them back from the server, failed loads,
 * and a record that arrives before the spinner lists. awaitAnswers watches the OkHttp dispatcher
 * behind RetrofitClientInstance, since those calls run off the main looper.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Utils.RetrofitClientInstance;

import java.io.IOException;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Profile tab: the student's record, read-only/edit modes, sections, saving and the spinners' selection. */
public class ProfileTest extends AppTest {
    /**
     * These are the inputs that must follow edit mode. ed_phone_num, ed_id_fatherJob and
     * sp_religon are not listed, so their enabled state is never checked.
     */
    private static final int[] INPUTS = {R.id.sp_gender, R.id.sp_nationality, R.id.ed_id_num, R.id.sp_address,
            R.id.ed_email, R.id.ed_address, R.id.ed_id_fatherNum, R.id.ed_id_fatherMobile};

    /**
     * The login is stored before the activity is built, so HomeActivity starts as that student.
     */
    private static HomeActivity home(String stdNum) {
        storeLogin(stdNum);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void profileTab(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity profile(String stdNum, String name) {
        HomeActivity home = home(stdNum);
        profileTab(home);
        // The name proves the record has loaded and the count of 3 proves the address list has
        // loaded, and either can finish first.
        idleUntil(() -> text(home, R.id.tv_name).equals(name) && spinner(home, R.id.sp_address).getCount() == 3);
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static Spinner spinner(HomeActivity home, int id) {
        return home.findViewById(id);
    }

    private static String selected(HomeActivity home, int id) {
        return String.valueOf(spinner(home, id).getSelectedItem());
    }

    /**
     * Edit mode means every input is enabled, tv_edit is gone and img_save is visible. Read-only
     * mode is the exact reverse.
     */
    private static void assertInputs(HomeActivity home, boolean enabled) {
        for (int id : INPUTS) assertEquals(enabled, home.findViewById(id).isEnabled());
        assertEquals(enabled ? View.GONE : View.VISIBLE, home.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(enabled ? View.VISIBLE : View.GONE, home.findViewById(R.id.img_save).getVisibility());
    }

    /**
     * Polls every 10 ms of real time, for up to 10 s, until the dispatcher has no running or
     * queued calls, since flushing the looper does not advance OkHttp's threads.
     */
    private static void awaitAnswers(Dispatcher calls) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(0, calls.runningCallsCount());
    }

    @Test
    public void profileShowsRecordReadOnlyUntilEdit() {
        HomeActivity home = profile("20161001", "أحمد محمود سالم");
        assertEquals("401110001", text(home, R.id.ed_id_num));
        assertEquals("0591110001", text(home, R.id.ed_phone_num));
        assertEquals("s20161001@univ.example", text(home, R.id.ed_email));
        assertEquals("شارع الجامعة، عمارة النور", text(home, R.id.ed_address));
        assertEquals("901110001", text(home, R.id.ed_id_fatherNum));
        assertEquals("مهندس", text(home, R.id.ed_id_fatherJob));
        assertEquals("0599110001", text(home, R.id.ed_id_fatherMobile));
        assertEquals("مصري", selected(home, R.id.sp_nationality));
        assertEquals("المحافظة الوسطى", selected(home, R.id.sp_address));
        assertEquals("ذكر", selected(home, R.id.sp_gender));
        assertEquals("مسلم", selected(home, R.id.sp_religon));

        assertInputs(home, false);
        click(home, R.id.tv_edit);
        assertInputs(home, true);
        click(home, R.id.img_cancel);
        assertInputs(home, false);

        // Each pair is a close icon and the section it toggles. The first click must hide the
        // section and the second must show it again.
        for (int[] section : new int[][]{{R.id.img_close, R.id.linear_std}, {R.id.img_close2, R.id.linear_parent}}) {
            click(home, section[0]);
            assertEquals(View.GONE, home.findViewById(section[1]).getVisibility());
            click(home, section[0]);
            assertEquals(View.VISIBLE, home.findViewById(section[1]).getVisibility());
        }
    }

    @Test
    public void savedChangesReachTheServer() {
        HomeActivity home = profile("20161005", "يوسف إبراهيم شاهين");
        assertEquals("فلسطيني", selected(home, R.id.sp_nationality));
        assertEquals("محافظة العاصمة", selected(home, R.id.sp_address));
        click(home, R.id.tv_edit);
        ((TextView) home.findViewById(R.id.ed_id_num)).setText("4011100050");
        ((TextView) home.findViewById(R.id.ed_email)).setText("yousef@univ.example");
        ((TextView) home.findViewById(R.id.ed_address)).setText("حي الرمال");
        // By spinner index, the reload expects gender 1, nationality 2 and address 0 to show as
        // the three values asserted at the end.
        spinner(home, R.id.sp_gender).setSelection(1);
        spinner(home, R.id.sp_nationality).setSelection(2);
        spinner(home, R.id.sp_address).setSelection(0);
        click(home, R.id.img_save);
        idleUntil(() -> "تم التعديل بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        assertInputs(home, false);

        // Opening the tab again loads the record anew, so matching values show the edit reached
        // the server. The phone number was not edited and still reads 0591110005.
        profileTab(home);
        idleUntil(() -> text(home, R.id.ed_email).equals("yousef@univ.example")
                && spinner(home, R.id.sp_address).getCount() == 3);
        assertEquals("حي الرمال", text(home, R.id.ed_address));
        assertEquals("4011100050", text(home, R.id.ed_id_num));
        assertEquals("0591110005", text(home, R.id.ed_phone_num));
        assertEquals("أنثى", selected(home, R.id.sp_gender));
        assertEquals("أردني", selected(home, R.id.sp_nationality));
        assertEquals("المحافظة الشمالية", selected(home, R.id.sp_address));
    }

    @Test
    public void failedRequestsCloseTheDialogAndSavingAsksForTheLists() throws IOException {
        HomeActivity home = home("20161001");
        // Requests fail before the tab opens, so neither the record nor the lists load, and the
        // progress dialog must still close.
        failRequests();
        profileTab(home);
        idleUntil(() -> !progressShowing());
        click(home, R.id.tv_edit);
        click(home, R.id.img_save);
        // With no lists loaded, saving answers at once with the missing-fields toast, so no wait
        // is needed before reading it.
        assertEquals("الرجاء تعبئة الخانات الناقصة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinnersSelectStudentValuesWhenRecordLandsBeforeLists() throws InterruptedException {
        HomeActivity home = home("20161001");
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        // Drains the calls started while HomeActivity was being created, so only the profile tab's
        // calls follow.
        awaitAnswers(calls);
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (TestApp.SERVER) {
            profileTab(home);
        }
        awaitAnswers(calls);
        // The checks held under the TestApp.SERVER monitor pin the state where the record is shown
        // but sp_address has no entries yet. After release the list fills and must still select
        // the student's address, so the selection is applied when the list lands after the record.
        synchronized (TestApp.SERVER) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("أحمد محمود سالم", text(home, R.id.tv_name));
            assertEquals(0, spinner(home, R.id.sp_address).getCount());
            assertEquals("مصري", selected(home, R.id.sp_nationality));
        }
        idleUntil(() -> spinner(home, R.id.sp_address).getCount() == 3);
        assertEquals("المحافظة الوسطى", selected(home, R.id.sp_address));
    }
}
