// Stand-in for Firebase Messaging's FirebaseMessagingService (not served here): the Service that is told
// of each push message and each new token; by default it does nothing with them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the real service returns its own binder.
        return null;
    }
}
