// Stand-in for the Cast framework's RemoteMediaClient (not served here): keeps what the receiver was
// asked to load, from where, and whether it plays.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public class RemoteMediaClient {
    private MediaInfo mediaInfo;
    private long streamPosition;
    private boolean playing;

    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        this.mediaInfo = mediaInfo;
        this.playing = autoplay;
        this.streamPosition = playPosition;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Stays at the load position here; the real client's estimate advances while media plays.
     */
    public long getApproximateStreamPosition() {
        return streamPosition;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void togglePlayback() {
        playing = !playing;
    }

    public void stop() {
        playing = false;
    }
}
