/*
 * Opens NotificationActivity and walks its TabLayout. select clicks a tab, flushes the main looper
 * and reports the resource id each of the three tab icons was created from, so an icon set can be
 * compared as a list. page finds the attached fragment of a given class and returns its view, and
 * tap clicks inside that view and then flushes. The single test checks the tab titles, the icon
 * set after each selection, the emails page switching between its list and its compose form, and
 * both send buttons answering with a toast.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.student.azhar.Activities.NotificationActivity;
import com.student.azhar.Fragment.TabsFragment.EmailsFragment;
import com.student.azhar.Fragment.TabsFragment.SendComplaintFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The notification screen: three tabs whose icons follow the selection, and its two forms. */
public class NotificationScreenTest extends AppTest {

    /**
     * Resource ids are compared because getCreatedFromResId records which drawable resource each
     * icon came from, whereas Drawable objects would not compare equal.
     */
    private static List<Object> select(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> icons = new ArrayList<>();
        for (int i = 0; i < 3; i++) icons.add(shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
        return icons;
    }

    /**
     * Throws an AssertionError naming the class when no fragment of that type is attached, so a
     * missing page fails with its class in the message.
     */
    private static View page(NotificationActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError(type);
    }

    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The count taken before the tap proves that exactly one new toast appeared, not an earlier
     * one with the same text.
     */
    private static void sendSaysComingSoon(View page) {
        int toasts = ShadowToast.shownToastCount();
        tap(page, R.id.btn_send_email);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("قريبا !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsSwitchIconsAndFormsAnswerComingSoon() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(List.of("الإشعارات", "الرسائل", "الشكاوى"), List.of(tabs.getTabAt(0).getText(),
                tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));

        // Each expected list depends on earlier selections as well as the current one. For
        // example, after tab 2 and then tab 0, the messages icon stays ic_messege while the
        // complaint icon goes back to ic_complaint_blue.
        assertEquals(List.of(R.drawable.ic_notification_blue, R.drawable.ic_messege_white,
                R.drawable.ic_complaint_blue), select(tabs, 1));
        View emails = page(activity, EmailsFragment.class);
        // The create button swaps the visible view from view_emails to send_emails, and sending
        // swaps it back.
        tap(emails, R.id.btn_create_email);
        assertEquals(View.GONE, emails.findViewById(R.id.view_emails).getVisibility());
        assertEquals(View.VISIBLE, emails.findViewById(R.id.send_emails).getVisibility());
        sendSaysComingSoon(emails);
        assertEquals(View.VISIBLE, emails.findViewById(R.id.view_emails).getVisibility());
        assertEquals(View.GONE, emails.findViewById(R.id.send_emails).getVisibility());

        assertEquals(List.of(R.drawable.ic_notification_blue, R.drawable.ic_messege,
                R.drawable.ic_complaint_white), select(tabs, 2));
        sendSaysComingSoon(page(activity, SendComplaintFragment.class));

        assertEquals(List.of(R.drawable.ic_notification, R.drawable.ic_messege,
                R.drawable.ic_complaint_blue), select(tabs, 0));
    }
}
