package com.student.azhar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.student.azhar.Utils.mSharedPrefrences;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the job tests: a stored login and waiting for the stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static void storeLogin(String stdNum) {
        mSharedPrefrences prefs = new mSharedPrefrences();
        prefs.setIsLogin(RuntimeEnvironment.getApplication(), true);
        prefs.setStdNum(RuntimeEnvironment.getApplication(), stdNum);
    }

    /** Runs the main looper until the condition holds (network answers land on it). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextStarted(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
