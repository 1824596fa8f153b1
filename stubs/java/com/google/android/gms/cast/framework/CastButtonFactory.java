// Stand-in for the Cast framework's CastButtonFactory (not served here): a tap on the route button
// connects to the one device here (a new CastSession) or, while connected, disconnects.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        final SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
        // Toggles the session at once; the real button opens a route chooser or controller dialog.
        button.setOnClickListener(view -> {
            if (sessionManager.getCurrentCastSession() == null) {
                sessionManager.startSession(new CastSession());
            } else {
                sessionManager.endCurrentSession(true);
            }
        });
    }
}
