// Stand-in for the Cast framework's Session (not served here): a session with a receiver, known by its id.
package com.google.android.gms.cast.framework;

import java.util.UUID;

public abstract class Session {
    /**
     * Random here, not taken from the receiver.
     */
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
