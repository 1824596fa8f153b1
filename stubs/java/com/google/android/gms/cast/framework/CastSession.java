// Stand-in for the Cast framework's CastSession (not served here): a session with a cast device and
// its media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        // Never null here; the Cast SDK's is null while unconnected.
        return remoteMediaClient;
    }
}
