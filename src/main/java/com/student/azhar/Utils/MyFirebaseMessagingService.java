/*
 * Receives Firebase Cloud Messaging events. A fresh registration token is saved to shared
 * preferences, and each incoming message that carries a notification part is shown as a local
 * notification that opens HomeActivity. The title and body pass from onMessageReceived to
 * sendNotification through the title and desc fields, so sendNotification must run right after
 * they are set.
 */
package com.student.azhar.Utils;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.student.azhar.Activities.HomeActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    public static final String STATUS = "status";
    private String title, desc;
    private int id;
    mSharedPrefrences sharedPrefrences = new mSharedPrefrences();

    @Override
    public void onNewToken(@NonNull String s) {
        Log.d(TAG, "onNewToken: " + s);
        // The token is stored under FCM_TOKEN, so other code can read it back with getFcmToken.
        sharedPrefrences.setFcmToken(this, s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e("onMessageReceived:", "remoteMessage" + remoteMessage.getData());
        String status = remoteMessage.getData().get(STATUS);
        // Data-only messages have no notification part, so they are only logged.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            desc = remoteMessage.getNotification().getBody();
            sendNotification();
        }
    }

    private void sendNotification() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        MyNotificationManager myFCMNotificationManager = new MyNotificationManager(this);
        // A new id for each message, so that it does not replace the one before it.
        id = new Random().nextInt();
        myFCMNotificationManager.showSmallNotification(id, title, desc, intent);
    }
}
