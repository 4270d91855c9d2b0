/*
 * Gives the Robolectric tests shared steps: storing a logged-in student, running the main looper
 * until network answers arrive, reading RecyclerView rows, clicking views and checking for a
 * progress dialog. failRequests swaps the app's shared Retrofit for one aimed at a closed local
 * port. restoreRequests puts the saved instance back after every test, so one test's failures do
 * not reach the next.
 */
package com.student.azhar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Shared steps of the job tests: a stored login and waiting for the stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The app's own Retrofit, saved by failRequests; it is null whenever no swap is active.
     */
    private static Retrofit working;

    /** From now on the screens that open reach a port where nothing listens: their requests fail. */
    protected static void failRequests() throws IOException {
        int port;
        // Port 0 lets the system pick a free loopback port; the socket closes at the end of the
        // try, so nothing listens there and connections are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // Read before the swap; this call also builds the instance if none exists yet, so there is
        // always one to restore.
        working = RetrofitClientInstance.getRetrofitInstance();
        // Writes the private static field directly, and getRetrofitInstance returns it from now on
        // because it is not null; services already created from the old instance keep using that
        // one.
        ReflectionHelpers.setStaticField(RetrofitClientInstance.class, "retrofit", new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + port + "/").addConverterFactory(GsonConverterFactory.create()).build());
    }

    @After
    public void restoreRequests() {
        // Tests that never called failRequests leave working null, and the field is not touched.
        if (working != null) ReflectionHelpers.setStaticField(RetrofitClientInstance.class, "retrofit", working);
        working = null;
    }

    protected static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /** Recreates the screen, as a rotation does, and counts the fragments in its container. */
    protected static long fragmentsAfterRecreate(ActivityController<? extends FragmentActivity> screen, int container) {
        screen.recreate();
        // Idling lets the recreated activity finish its fragment transactions before they are
        // counted; a fragment added twice to the container gives 2.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == container).count();
    }

    protected static void storeLogin(String stdNum) {
        mSharedPrefrences prefs = new mSharedPrefrences();
        prefs.setIsLogin(RuntimeEnvironment.getApplication(), true);
        prefs.setStdNum(RuntimeEnvironment.getApplication(), stdNum);
    }

    /** Runs the main looper until the condition holds (network answers land on it). */
    protected static void idleUntil(BooleanSupplier condition) {
        // Allows ten seconds of wall time; the 10 ms sleep between checks lets network threads
        // post their answers to the looper.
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

    /** The row at pos, scrolled into view. */
    protected static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling first gets the row laid out; a row with no view holder would give null here
        // and a NullPointerException.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Each row's texts of these views, joined with "|". */
    protected static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        // A list with no adapter gives an empty result; every id passed in must be a TextView
        // inside each row.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            StringJoiner text = new StringJoiner("|");
            for (int id : ids) text.add(((TextView) row(list, i).findViewById(id)).getText());
            rows.add(text.toString());
        }
        return rows;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
