// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served here): a player that decodes nothing but keeps
// its prepared source, window, position, play-when-ready state and whether it was released.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int currentWindowIndex;
    private long currentPosition;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        // No range check; ExoPlayer throws IllegalSeekPositionException for windows outside its
        // timeline.
        currentWindowIndex = windowIndex;
        currentPosition = positionMs;
    }

    /** resetPosition goes back to the start of the first window; resetState has no other state to drop here. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            seekTo(0, 0);
        }
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public long getCurrentPosition() {
        // Stays put after a seek; ExoPlayer's position advances during playback.
        return currentPosition;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
