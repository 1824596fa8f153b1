/*
 * Mutable box around one value in a public field; toString prints that value, or "null".
 */
package app.nullsafety;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
