/*
 * Builds and posts the app's notifications. showSmallNotification posts a high-importance message
 * notification on the default channel, and on Android O and later it creates that channel first.
 * The static getNotification builds a silent ongoing notification on a second channel without
 * posting it. getNotificationId returns the class's fixed id constant. Both notifications open
 * HomeActivity when tapped.
 */
package com.student.azhar.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.R;

public class MyNotificationManager {
    /**
     * This fixed id is returned by getNotificationId; showSmallNotification does not use it and
     * posts under the id its caller passes.
     */
    private static final int NOTIFICATION_ID=1094;
    /**
     * This is the request code for the tap PendingIntent. Because it is fixed, every message
     * notification shares one PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras with the
     * newest intent.
     */
    private static final int ID_SMALL_NOTIFICATION=235 ;
    private Context mCtx;
    public MyNotificationManager(Context mCtx)
    {
        this.mCtx=mCtx;
    }

    public void showSmallNotification(int notificationId,String title,String desc,Intent intent)
    {
        String app_name=mCtx.getResources().getString(R.string.app_name);
        PendingIntent resultIntent=PendingIntent.getActivity(mCtx,ID_SMALL_NOTIFICATION,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = mCtx.getString(R.string.default_notification_channel_id);
        Notification notification = new NotificationCompat.Builder(mCtx, channelId)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(
                        BitmapFactory.decodeResource(mCtx.getResources(), R.drawable.logo))
                .setContentIntent(resultIntent)
                .setTicker(title)
                .setWhen(0)
                .setContentTitle(title)
                .setContentText(desc)
                .setAutoCancel(true)
                .setPriority(NotificationManager.IMPORTANCE_HIGH).build();
        // The flag is set on the built notification as well as through setAutoCancel, so a tap
        // dismisses the notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager)
                mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later a notification whose channel was never created is not shown. Calling
            // createNotificationChannel again with the same id leaves an existing channel's
            // importance unchanged.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);
            channel.setDescription(desc);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);

        }

        // Posting with an id that is already shown replaces that notification, which is why the
        // caller passes a distinct id for each message.
        notificationManager.notify(notificationId,notification);
    }

    public static Notification getNotification(Context context) {
        String channelId =context.getResources().getString(R.string.default_notification_channel_id1);
        Notification notification;
        // On O and later the notification is built with the platform builder on the channel from
        // default_notification_channel_id1, which has no sound, lights or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =(NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            String name=context.getResources().getString(R.string.app_name);
            NotificationChannel channel = null;

            channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(false);
            channel.setDescription(context.getResources().getString(R.string.app_name));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);

            Intent intent = new Intent(context, HomeActivity.class);
            PendingIntent pending = PendingIntent.getActivity(context,
                    0,
                    intent,
                    0);
            Notification.Builder builder = new Notification.Builder(context, channelId);
            builder.setContentTitle(context.getResources().getString(R.string.app_name))
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.logo)
                    .setContentIntent(pending)
                    .setOngoing(true).setAutoCancel(true);
            notification = builder.build();
            // FLAG_ONGOING_EVENT and FLAG_NO_CLEAR are added after build, so the user cannot swipe
            // or clear the notification away.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            notification.flags |= Notification.FLAG_NO_CLEAR;

            return notification;
        } else {
            Intent intent = new Intent(context, HomeActivity.class);
            PendingIntent pending = PendingIntent.getActivity(context,
                    0,
                    intent,
                    0);

            // Before O there are no channels, so the compat builder gets no channel id and default
            // priority. This branch sets no title and no ongoing flags.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.logo)
                    .setContentIntent(pending)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true);
            notification = builder.build();
        }
        return notification;
    }

    public static int getNotificationId() {
        return NOTIFICATION_ID;
    }
}
