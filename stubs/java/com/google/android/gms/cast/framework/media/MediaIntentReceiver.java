// Stand-in for the Cast framework's MediaIntentReceiver (not served here): takes the media-control
// intents of the cast notification and applies them to the current cast session.
package com.google.android.gms.cast.framework.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

public class MediaIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_TOGGLE_PLAYBACK = "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK";
    public static final String ACTION_STOP_CASTING = "com.google.android.gms.cast.framework.action.STOP_CASTING";

    @Override
    public void onReceive(Context context, Intent intent) {
        SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
        CastSession session = sessionManager.getCurrentCastSession();
        if (session == null) {
            return;
        }
        // Only toggle-playback and stop-casting are handled here; the Cast library's receiver also
        // acts on skip, seek, disconnect and media-button intents.
        if (ACTION_TOGGLE_PLAYBACK.equals(intent.getAction())) {
            session.getRemoteMediaClient().togglePlayback();
        } else if (ACTION_STOP_CASTING.equals(intent.getAction())) {
            sessionManager.endCurrentSession(true);
        }
    }
}
