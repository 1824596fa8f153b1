/*
 * Firebase messaging service that only logs: the "title" entry of each incoming data payload, and
 * each new registration token.
 */
package com.taltetra.television.radio.ryta.notifications;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String title = null;
        // A null message or null data map leaves title null.
        if (remoteMessage != null) {
            if (remoteMessage.getData() != null)
                title = remoteMessage.getData().get("title");
        }
        // Log.d does not accept a null message
        Log.d("onMessageReceived", String.valueOf(title));

    }

    @Override
    public void onNewToken(String token) {
        // The token is logged exactly as it is received.
        Log.d("NEW_TOKEN", token);
    }
}
