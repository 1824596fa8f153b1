/*
 * Converts between a list of strings and its JSON array text with Gson, so a list fits in a single
 * text column. Serializing writes through a JsonWriter into a string buffer. Parsing reads
 * leniently, turns an empty document into null, and then rejects trailing content.
 */
package app.db.entity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Class converted from Array to Json and Json to array
 *
 */
public final class StringListConverter {

    /**
     * Converted ArrayList to Json
     */
    public final String toJson(ArrayList<String> list) {
        // A new Gson is made on each call, and the list's runtime class guides serialization, so
        // ["a","b"] yields the text ["a","b"].
        Gson gson = new Gson();
        Class listClass = list.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.toJson(list, listClass, gson.newJsonWriter(Streams.writerForAppendable(stringWriter)));
        } catch (IOException iOException) {
            throw new JsonIOException(iOException);
        }
        String result = stringWriter.toString();
        return result;
    }

    /**
     * Converted Json to ArrayList; an empty document gives null
     */
    public final ArrayList<String> fromJson(String value) {
        Object result = null;
        Type listType = new StringListTypeToken().getType();
        Gson gson = new Gson();
        JsonReader reader = gson.newJsonReader(new StringReader(value));
        // Leniency is switched on only for the read and restored in finally, so the
        // end-of-document check below runs under the reader's original setting.
        boolean lenient = reader.isLenient();
        boolean isEmpty = true;
        reader.setLenient(true);
        try {
            // Peeking first tells an empty input from a truncated one. An empty or whitespace-only
            // string throws EOFException while isEmpty is still true, so the method returns null.
            // An unterminated ["a" fails after isEmpty turns false and becomes
            // JsonSyntaxException.
            reader.peek();
            isEmpty = false;
            result = gson.getAdapter(TypeToken.get(listType)).read(reader);
        } catch (EOFException eofException) {
            if (!isEmpty) {
                throw new JsonSyntaxException(eofException);
            }
        } catch (IllegalStateException illegalStateException) {
            throw new JsonSyntaxException(illegalStateException);
        } catch (IOException iOException) {
            throw new JsonSyntaxException(iOException);
        } finally {
            reader.setLenient(lenient);
        }
        // Skipped when the result is null, as for the input null; otherwise content after the
        // array, such as ["a"] x, ends in an exception.
        if (result != null) {
            try {
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException malformedJsonException) {
                throw new JsonSyntaxException(malformedJsonException);
            } catch (IOException iOException) {
                throw new JsonIOException(iOException);
            }
        }
        return (ArrayList<String>) result;
    }
}
