// Stand-in for the Cast SDK's LaunchOptions (not served here): how the receiver app is launched; defaults only.
package com.google.android.gms.cast;

public class LaunchOptions {
    /**
     * The builder has no setters, unlike the Cast SDK's.
     */
    public static final class Builder {
        public LaunchOptions build() {
            return new LaunchOptions();
        }
    }
}
