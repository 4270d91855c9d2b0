/*
 * Walks the app from its splash screen through the chain of activities it launches, in one test
 * method that drives Robolectric activity controllers. After each launch, start() pumps the main
 * looper with idle() so that queued work lands before screenshot() draws the decor view. A single
 * counter field numbers the PNGs in launch order. The chain is followed by reading each new
 * activity's next started intent until one starts nothing.
 */
package com.student.azhar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.karumi.dexter.DexterActivity;
import com.student.azhar.Activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as a device would, under Robolectric (the Android host here): TestApp starts the
 * web service stand-in and Robolectric creates NotifyLecture; then SplashActivity is launched, the
 * permissions that Dexter asks for are granted, the 1 s splash passes and each activity that the app
 * starts is launched in turn. A PNG of each screen goes to target/screens/.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Incremented before use, so the first file is 1-SplashActivity.png and names sort in launch
     * order.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        screenshot(activity);

        // The permission screen's intent is looked for on the application's shadow rather than the
        // splash's; null means none was started and the block is skipped.
        Intent dexter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (dexter != null) {
            DexterActivity permissions = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            idle();
            ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
            // No dialog appears under Robolectric, so the test grants the requested permissions
            // and delivers the result with every entry PERMISSION_GRANTED.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            idle();
        }
        // Moves the looper clock on by one second so the splash's delayed start runs; idle() only
        // runs tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() == null) { // the permission dialog's own request
                next = shadowOf(activity).getNextStartedActivity();
                continue;
            }
            // The intent itself is passed on so the new screen sees its extras; asSubclass throws
            // ClassCastException for a class that is not an Activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            idle();
            screenshot(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Fifty rounds with 20 ms sleeps give background threads about a second of real time to post
     * their results, which a later round then runs.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void screenshot(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A zero width or height here would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, (++screen) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
