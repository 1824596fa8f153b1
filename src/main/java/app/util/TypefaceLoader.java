/*
 * Builds Typeface objects from font files in the app's assets, and holds the asset paths of the
 * two fonts the layouts use.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the fonts kept in assets, and names the fonts the layouts use: the label font for titles
 * and the content font for the rest.
 */
public final class TypefaceLoader {
    public static final String LABEL_FONT = "fonts/CitrusGothic-CitrusGothicIta.ttf";
    public static final String CONTENT_FONT = "fonts/RawsonPro-SemiBold.otf";

    /**
     * The path is relative to the assets folder, as both constants are.
     */
    public static Typeface load(Context context, String path) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}
