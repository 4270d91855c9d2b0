/*
 * Builds MyFirebaseMessagingService through Robolectric and calls its callbacks directly.
 * onNewToken must leave the token readable from mSharedPrefrences, and onMessageReceived with a
 * notification payload must post exactly one system notification carrying its title and body.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.student.azhar.Utils.MyFirebaseMessagingService;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages: a new token is stored, a received notification is posted. */
public class PushTest extends AppTest {

    @Test
    public void newTokenIsStoredAndNotificationPosted() {
        Context app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        assertEquals("token-1", new mSharedPrefrences().getFcmToken(app));

        Bundle data = new Bundle();
        // RemoteMessage reads its notification part from the "gcm.n." keys of the bundle, and
        // "gcm.n.e" set to "1" marks that part as present.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "موعد الامتحانات");
        data.putString("gcm.n.body", "تبدأ الامتحانات يوم الأحد");
        service.onMessageReceived(new RemoteMessage(data));
        // Checking for exactly one notification catches a message that is posted twice.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("موعد الامتحانات", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("تبدأ الامتحانات يوم الأحد", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
