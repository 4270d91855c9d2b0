/*
 * Checks where the splash screen leads. startAfterSplash() grants permissions, launches
 * SplashActivity, steps the looper clock and returns the class name of the activity the splash
 * started, which each test compares with the expected screen.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.student.azhar.Activities.ContentForLoginActivity;
import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    private String startAfterSplash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may start by 900 ms and something must by 1000 ms, which pins the splash delay
        // to that window; the idle() before it runs tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWithoutStoredLogin() {
        assertEquals(ContentForLoginActivity.class.getName(), startAfterSplash());
    }

    @Test
    public void splashOpensHomeWithStoredLogin() {
        // With a stored login the splash goes to HomeActivity instead of the login screen.
        storeLogin("20161001");
        assertEquals(HomeActivity.class.getName(), startAfterSplash());
    }
}
