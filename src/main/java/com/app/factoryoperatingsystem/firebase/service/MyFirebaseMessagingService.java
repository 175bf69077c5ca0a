package com.app.factoryoperatingsystem.firebase.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.app.factoryoperatingsystem.firebase.util.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Broadcasts each push message as "pushNotification" with the extra "message" and posts it as a
 * notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String message = remoteMessage.getData().get("message");
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("pushNotification").putExtra("message", message));
        NotificationUtils.showNotificationMessage(this, message);
    }
}
