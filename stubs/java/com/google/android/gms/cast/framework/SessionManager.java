// Stand-in for the Cast framework's SessionManager (not served here): keeps the listeners and the
// current CastSession; startSession and endCurrentSession play the device's part and tell the listeners.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private CastSession currentCastSession;

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    /**
     * Listeners hear of it at once, on the caller's thread; the Cast SDK's startSession takes an
     * Intent instead.
     */
    public void startSession(CastSession session) {
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        currentCastSession = session;
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.getSessionId());
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentCastSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        if (stopCasting) {
            session.getRemoteMediaClient().stop();
        }
        currentCastSession = null;
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
