/*
 * Posts one high-priority notification per call. On API 26 and later it first creates the channel.
 * It then wraps the caller's intent in a PendingIntent keyed by id and posts the notification
 * under that same id. A second call with the same id therefore replaces the earlier notification
 * together with its intent.
 */
package com.solnevel.mvpframe.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.huadaxia.R;

/**
 * Posts the app's notifications. Tapping one starts the intent it was given.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "hdx_message";
    private static final String CHANNEL_NAME = "消息通知";

    public static void notify(Context context, int id, String title, String content, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so the channel is created on
            // every call instead of once at start-up.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // Started from outside an activity, so the screen opens in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_UPDATE_CURRENT makes a reused id carry the new intent's extras. FLAG_IMMUTABLE is
        // added only from API 23, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        // Using id as the request code keeps the pending intents of different notifications apart,
        // even when their intents compare equal.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
