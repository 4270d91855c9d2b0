/*
 * Opens HomeActivity either logged in through storeLogin or skipped with "skip"=1, and moves to
 * the settings tab, the fifth child of nav_view. The tests check the version text, the contact
 * toggle, the ACTION_VIEW intents that the link buttons start, and tv_logout, which logs out when
 * a student is stored and opens login otherwise. Both tv_logout cases must start
 * ContentForLoginActivity, finish the home screen and leave no further activity queued.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.student.azhar.Activities.ContentForLoginActivity;
import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Utils.mSharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings tab: version, contact links, about, and logging out or in. */
public class SettingsTest extends AppTest {

    /**
     * A logged-in screen gets a stored login and no extra, while a skipped one gets "skip"=1 and
     * no stored login.
     */
    private static HomeActivity settings(boolean login) {
        if (login) storeLogin("20161001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        if (!login) intent.putExtra("skip", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void versionContactAndLinks() {
        HomeActivity home = settings(true);
        assertEquals("1.0", text(home, R.id.tv_version_num));
        View socials = home.findViewById(R.id.linear_socials);
        assertEquals(View.GONE, socials.getVisibility());
        click(home, R.id.tv_contact);
        assertEquals(View.VISIBLE, socials.getVisibility());
        click(home, R.id.tv_contact);
        assertEquals(View.GONE, socials.getVisibility());

        // Each pair is a button id and the exact data string its ACTION_VIEW intent must carry.
        Object[][] links = {
                {R.id.btn_facebook, "https://www.facebook.com/exampleuniversity"},
                {R.id.btn_instegram, "https://www.instagram.com/exampleuniversity/"},
                {R.id.btn_twitter, "https://twitter.com/ExampleUniversity"},
                {R.id.btn_youtube, "https://www.youtube.com/user/ExampleUniversity/videos"},
                {R.id.tv_about, "http://www.university.example/arabic/about.asp"}};
        for (Object[] link : links) {
            click(home, (Integer) link[0]);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        HomeActivity home = settings(true);
        assertEquals("تسجيل الخروج", text(home, R.id.tv_logout));
        mSharedPrefrences prefs = new mSharedPrefrences();
        click(home, R.id.tv_logout);
        assertEquals(ContentForLoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The wait lets the cleared login flag be observed, and the student number must then read
        // as empty.
        idleUntil(() -> !prefs.getIsLogin(RuntimeEnvironment.getApplication()));
        assertEquals("", prefs.getStdNum(RuntimeEnvironment.getApplication()));
        // Peek must find nothing, so logout started only the login screen.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void loginWithoutStoredLoginOpensLogin() throws InterruptedException {
        HomeActivity home = settings(false);
        assertEquals("تسجيل الدخول", text(home, R.id.tv_logout));
        click(home, R.id.tv_logout);
        assertEquals(ContentForLoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The 300 ms of real time followed by a flush gives any delayed start a chance to appear
        // before checking that none was queued.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }
}
