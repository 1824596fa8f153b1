// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (not served here): the user agent HTTP reads
// would carry.
package com.google.android.exoplayer2.upstream;

/**
 * Builds no data sources, unlike ExoPlayer's.
 */
public final class DefaultHttpDataSourceFactory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
