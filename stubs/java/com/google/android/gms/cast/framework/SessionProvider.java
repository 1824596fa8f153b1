// Stand-in for the Cast framework's SessionProvider (not served here): a source of sessions other than
// cast ones; the app provides none.
package com.google.android.gms.cast.framework;

/**
 * Empty here; the Cast SDK's declares createSession.
 */
public abstract class SessionProvider {
}
