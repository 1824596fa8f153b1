/*
 * Runtime helpers for null checks. Each throwing helper builds its exception, passes it through
 * sanitizeStackTrace to drop the frames of this class, and then throws it; areEqual compares two
 * references and treats two nulls as equal.
 */
package app.nullsafety;

import app.NullValueError;

import java.util.Arrays;
import java.util.List;

public class NullChecksKt {
    // Removes the frames of this class from the top of the exception's stack trace
    public static <T extends Throwable> T sanitizeStackTrace(T exception) {
        String name = NullChecksKt.class.getName();
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int firstIndex = -1;
        // The loop keeps the last matching index, so every frame up to and including the deepest
        // NullChecksKt frame is dropped. For example, [NullChecksKt, NullChecksKt, Caller] gives
        // firstIndex 1 and keeps only [Caller]; with no match firstIndex stays -1 and subList(0,
        // length) keeps the whole trace.
        for (int i = 0; i < length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                firstIndex = i;
            }
        }
        List<StackTraceElement> newStack = Arrays.asList(stackTrace)
                .subList(firstIndex + 1, length);
        exception.setStackTrace(newStack.toArray(new StackTraceElement[newStack.size()]));
        return exception;
    }

    public static void throwNullValueError(){
        throw sanitizeStackTrace(new NullValueError());
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            IllegalStateException e = new IllegalStateException(message + " must not be null");
            throw sanitizeStackTrace(e);
        }
    }

    public static void throwParameterIsNull(String paramName) {
        // The class and method named in the message are read from the frame at fixed depth 3 of
        // the current thread's trace, so the result depends on how many frames sit between this
        // call and that depth.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();

        IllegalArgumentException e =
                new IllegalArgumentException("Parameter specified as non-null is null: " +
                        "method " + className + "." + methodName + ", parameter " + paramName);
        throw sanitizeStackTrace(e);
    }

    /**
     * Null equals only null; otherwise first's own equals decides, so the argument order matters
     * when equals is not symmetric.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }
}
