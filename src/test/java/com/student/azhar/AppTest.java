package com.student.azhar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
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

    /** The row at pos, scrolled into view. */
    protected static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Each row's texts of these views, joined with "|". */
    protected static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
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
