/*
 * Joins a text and a value by string concatenation; a null value appears as the text "null".
 */
package app.util;

public final class StringFormatter {

    /**
     * The text followed by the value, e.g. format("f", 2) gives "f2".
     */
    public static String format(String text, Object value) {
        return text + value;
    }
}
