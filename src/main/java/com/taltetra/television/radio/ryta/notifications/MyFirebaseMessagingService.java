package com.taltetra.television.radio.ryta.notifications;

import android.os.Bundle;
import android.util.Log;

import b.d.b.f.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void a(b_2 remoteMessage) {
        String title = null;
        if (remoteMessage != null) {
            // The data map is built from the bundle once and stored in b, so later reads reuse it.
            if (remoteMessage.b == null) {
                Bundle bundle = remoteMessage.a_5;
                a.c.g.j.b_2<String, String> arrayMap = new a.c.g.j.b_2<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String string = (String) value;
                        // Only String values are kept, and reserved keys are skipped: the
                        // "google." and "gcm." prefixes plus from, message_type and collapse_key.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            arrayMap.put(key, string);
                        }
                    }
                }
                remoteMessage.b = arrayMap;
            }
            // title stays null if the message is null or has no "title" key.
            if (remoteMessage.b != null)
                title = remoteMessage.b.get("title");
        }
        // Log.d does not accept a null message
        Log.d("onMessageReceived", String.valueOf(title));

    }

    @Override
    public void b(String token) {
        Log.d("NEW_TOKEN", token);
    }
}
