/*
 * Checks three helpers on their own. The static progress bar shows a dialog holding image_progress
 * and hides it again. MyNotificationManager builds an ongoing, uncleared notification on the first
 * default channel. checkVolleyError turns each Volley error type into a fixed message.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.student.azhar.Utils.CustomProgressbar;
import com.student.azhar.Utils.FamousFunction;
import com.student.azhar.Utils.MyNotificationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers that other code may call, and the error rule that the network screens rest on. */
public class HelpersTest extends AppTest {

    @Test
    public void progressBarShowsAndHides() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CustomProgressbar.showProgressBar(activity, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.image_progress) != null);
        // hideProgressBar takes no argument, yet it must close the dialog that the last
        // showProgressBar call opened.
        CustomProgressbar.hideProgressBar();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ongoingNotificationOnItsChannel() {
        Context app = RuntimeEnvironment.getApplication();
        Notification notification = MyNotificationManager.getNotification(app);
        assertEquals(app.getString(R.string.default_notification_channel_id1), notification.getChannelId());
        // Each flag is a single bit, tested with a mask so other set bits do not matter.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
    }

    @Test
    public void volleyErrorsAreClassified() {
        // Both connection errors give the same INTERNET marker; in Volley, NoConnectionError is a
        // subclass of NetworkError.
        assertEquals("INTERNET", FamousFunction.checkVolleyError(new NoConnectionError()));
        assertEquals("INTERNET", FamousFunction.checkVolleyError(new NetworkError()));
        assertEquals("The server could not be found. Please try again after some time!!",
                FamousFunction.checkVolleyError(new ServerError()));
        assertEquals("Cannot connect to Internet...Please check your connection!",
                FamousFunction.checkVolleyError(new AuthFailureError()));
        assertEquals("Parsing error! Please try again after some time!!", FamousFunction.checkVolleyError(new ParseError()));
        assertEquals("Connection TimeOut! Please check your internet connection.",
                FamousFunction.checkVolleyError(new TimeoutError()));
    }
}
