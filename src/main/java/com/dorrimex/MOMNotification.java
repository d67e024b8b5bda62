/*
 * On each broadcast it ensures a notification channel exists, builds a notification from the
 * intent's "title" and "text" extras, and posts it under the fixed id 0, so a newer notification
 * replaces one still shown.
 */
package com.dorrimex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Posts a notification with the broadcast's title and text; tapping it opens the app. */
public class MOMNotification extends BroadcastReceiver {

    private static final String CHANNEL = "local";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every broadcast leaves one "local" channel.
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("text"))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        manager.notify(0, notification);
    }
}
