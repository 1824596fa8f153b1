// Stand-in for Crashlytics (not served here): the crash-report kit; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Empty here; the real Crashlytics has logging methods.
 */
public class Crashlytics extends Kit {
}
