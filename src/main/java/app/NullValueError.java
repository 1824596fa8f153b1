package app;

/**
 * Thrown by NullChecksKt.throwNullValueError when a value that may not be null is null.
 */
public class NullValueError extends NullPointerException {
}
