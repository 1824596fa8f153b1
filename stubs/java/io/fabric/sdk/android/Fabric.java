// Stand-in for Fabric (not served here): Fabric.with attaches the kits to the application, once per
// application, and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        Context app = context.getApplicationContext();
        if (singleton == null || singleton.context != app) {
            singleton = new Fabric(app, Arrays.asList(kits));
            for (Kit kit : kits) {
                kit.context = app;
            }
        }
        return singleton;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton != null) {
            for (Kit kit : singleton.kits) {
                if (type.isInstance(kit)) {
                    return type.cast(kit);
                }
            }
        }
        // Null before Fabric.with is first called; the real Fabric throws IllegalStateException
        // then.
        return null;
    }
}
