// Stand-in for ExoPlayer 2's MediaSource (not served here): what a player is prepared with.
package com.google.android.exoplayer2.source;

/**
 * No methods here, unlike ExoPlayer's.
 */
public interface MediaSource {
}
