// Stand-in for ExoPlayer 2's DefaultTrackSelector (not served here): track choice, defaults only.
package com.google.android.exoplayer2.trackselection;

/**
 * Empty here; ExoPlayer's selects tracks.
 */
public class DefaultTrackSelector {
}
