package app.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the fonts kept in assets, and names the fonts the layouts use: the label font for titles
 * and the content font for the rest.
 */
public final class TypefaceLoader {
    private static final String LABEL_FONT = "fonts/CitrusGothic-CitrusGothicIta.ttf";
    private static final String CONTENT_FONT = "fonts/RawsonPro-SemiBold.otf";
    public static final Companion themeColors = new Companion();

    public static Typeface load(Context context, String path) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    public static Typeface getTypeface(Context context, String path) {
        return load(context, path);
    }

    public static Typeface loadTypeface(Context context, String path) {
        return load(context, path);
    }

    public static String getTitle() {
        return LABEL_FONT;
    }

    public static String getInstance() {
        return LABEL_FONT;
    }

    public static final class Companion {
        public static String getFontName() {
            return LABEL_FONT;
        }
    }

    public static final class ThemeColors {
        public static String getTheme() {
            return CONTENT_FONT;
        }

        public static String getColorPrimary() {
            return CONTENT_FONT;
        }
    }
}
