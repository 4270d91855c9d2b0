/*
 * On each broadcast, builds a MyNotificationManager for the receiving context and shows a small
 * notification with fixed title and text, passing an Intent that targets HomeActivity.
 */
package com.student.azhar.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.student.azhar.Activities.HomeActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private MyNotificationManager myNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        myNotificationManager = new MyNotificationManager(context);
        myNotificationManager.showSmallNotification(MyNotificationManager.getNotificationId(),
                "test","testttt",new Intent(context, HomeActivity.class));
    }
}
