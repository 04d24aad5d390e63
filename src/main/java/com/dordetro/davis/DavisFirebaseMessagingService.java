/*
 * Receives Firebase Cloud Messaging pushes and hands each incoming message to
 * PushNotificationsToolbox, along with this service as context and the Davis splash activity
 * class.
 */
package com.dordetro.davis;

import com.peldano.util.PushNotificationsToolbox;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class DavisFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "DavisFirebaseMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        PushNotificationsToolbox.handleIncomingMessage(DavisSplashActivity.class, this, message);
    }
}
