/*
 * Turns a received Firebase message into a posted notification that opens activityClass when
 * tapped, with every data entry as a string extra. Title and text come from the message's
 * notification part when it has one, else from the data keys "title" and "body".
 */
package com.peldano.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.peldano.R;

import java.util.Map;

public class PushNotificationsToolbox {
    /** Posts the message; its data become extras of activityClass, as when the system shows it. */
    public static void handleIncomingMessage(Class<?> activityClass, Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        Intent intent = new Intent(context, activityClass);
        for (String key : data.keySet()) {
            intent.putExtra(key, data.get(key));
        }
        // The time, truncated to int, is both the notification id and the PendingIntent request
        // code. A new message therefore neither replaces an earlier notification nor reuses its
        // PendingIntent and extras.
        int id = (int) System.currentTimeMillis();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating the "push" channel before each post makes sure the builder's channel id exists;
        // for a channel that already exists, the platform keeps its importance.
        manager.createNotificationChannel(new NotificationChannel("push",
                context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new Notification.Builder(context, "push")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(notification != null ? notification.getTitle() : data.get("title"))
                .setContentText(notification != null ? notification.getBody() : data.get("body"))
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
