// Stand-in for ExoPlayer 2's DefaultLoadControl (not served here): buffering settings, defaults only.
package com.google.android.exoplayer2;

/**
 * Empty here; ExoPlayer's implements LoadControl.
 */
public class DefaultLoadControl {
}
