// Stand-in for Fabric's Kit (not served here): a service that Fabric.with attaches to the application.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    Context context;

    public Context getContext() {
        return context;
    }
}
