/*
 * Captures the generic type ArrayList<String> so that Gson reads the array elements as strings.
 */
package app.db.entity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {

    public StringListTypeToken() {
        super();
    }
}
