/*
 * Builds and posts one notification per push message on a single channel, creating that channel
 * first on Android O and later, and cancels every notification the app has posted on request. Both
 * methods fetch the notification manager from the context on each call, so no state is kept
 * between calls.
 */
package com.app.factoryoperatingsystem.firebase.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.app.factoryoperatingsystem.Login_Activity;
import com.app.factoryoperatingsystem.R;

/**
 * Posts push messages as notifications that open the login screen, and clears them.
 */
public class NotificationUtils {

    /**
     * The same id goes to the channel and to the builder, which places each notification on that
     * channel.
     */
    private static final String CHANNEL_ID = "push";

    public static void showNotificationMessage(Context context, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one again with the same id adds no second
        // channel, so doing it for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.appname), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent, updated in place, whose target is the login screen.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, Login_Activity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The id is the current millisecond count cut to an int, so messages arriving in different
        // milliseconds stand side by side instead of replacing each other; auto-cancel removes one
        // once tapped.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.appname))
                .setContentText(message)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
