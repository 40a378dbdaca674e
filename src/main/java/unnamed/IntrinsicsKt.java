/*
 * Null checks and exception helpers for Kotlin-style code. Each check throws a typed exception
 * whose message names the parameter, property or expression. sanitizeStackTrace strips this
 * class's own frames so the trace begins at the caller. The class also holds a null-safe equality
 * test and an int comparison.
 */
package unnamed;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public class IntrinsicsKt {
    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first value's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        // Reports a null parameter with IllegalArgumentException, where checkParameterNotNull uses
        // NullPointerException with the same message.
        if (value == null) {
            throwIllegalArgument(parameterName);
        }

    }

    public static String parameterSpecifiedNullMessage(String parameterName) {
        // The method named is whatever sits at stack index 4, so the result depends on call depth.
        // Changing how many helpers lie between the check and this call changes which method
        // appears in the message.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String className = caller.getClassName();
        return "Parameter specified as non-null is null: method " + className + "." + caller.getMethodName() + ", parameter " + parameterName;
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwParameterIsNullException(String parameterName) {
        NullPointerException exception = new NullPointerException(parameterSpecifiedNullMessage(parameterName));
        throw ((NullPointerException)sanitizeStackTrace(exception));
    }

    public static void checkParameterNotNull(Object value, String parameterName) {
        if (value == null) {
            throwParameterIsNullException(parameterName);
        }

    }

    public static void checkNotNullMessage(Object value, String message) {
        if (value == null) {
            // For message "result" the text reads "result must not be null".
            NullPointerException exception = new NullPointerException(message + " must not be null");
            throw ((NullPointerException)sanitizeStackTrace(exception));
        }
    }

    /**
     * Same check as checkNotNullMessage, under the name Kotlin uses for expression values.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNullMessage(value, expression);
    }

    public static void throwReifiedError(int offset, String reifiedType) {
        throwReifiedOperationUnsupported();
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throwNullPointer();
        }
    }

    public static void throwNullPointer() {
        NullPointerException exception = new NullPointerException();
        throw ((NullPointerException)sanitizeStackTrace(exception));
    }

    public static void checkNotNullState(Object value, String message) {
        if (value == null) {
            // Uses the same message shape as checkNotNullMessage, but throws
            // IllegalStateException.
            IllegalStateException exception = new IllegalStateException(message + " must not be null");
            throw ((IllegalStateException)sanitizeStackTrace(exception));
        }
    }

    public static void throwKotlinNpe() {
        KotlinNullPointerException exception = new KotlinNullPointerException();
        throw ((KotlinNullPointerException)sanitizeStackTrace(exception));
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        // Passes this class's name, so every helper frame from this class above the caller is
        // removed.
        return trimStackTrace(throwable, IntrinsicsKt.class.getName());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgument(String parameterName) {
        IllegalArgumentException exception = new IllegalArgumentException(parameterSpecifiedNullMessage(parameterName));
        throw ((IllegalArgumentException)sanitizeStackTrace(exception));
    }

    // Drops all frames up to and including the last one belonging to className
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement startTrace[] = throwable.getStackTrace();
        int elementCount = startTrace.length;
        int newStartTrace = -1;

        // Keeps the last match, not the first. For frames [throwHelper, checkHelper, caller, main]
        // with the first two in this class, the index ends at 1, so the copy starts at 2 and keeps
        // [caller, main].
        for(int i = 0; i < elementCount; ++i) {
            if (className.equals(startTrace[i].getClassName())) {
                newStartTrace = i;
            }
        }

        // With no match the index goes from -1 to 0, and the full trace is kept.
        newStartTrace += 1;
        throwable.setStackTrace(Arrays.copyOfRange(startTrace, newStartTrace, elementCount));
        return throwable;
    }

    public static void throwUninitializedPropertyException(String message) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        throw ((UninitializedPropertyAccessException)sanitizeStackTrace(exception));
    }

    public static void throwReifiedOperationUnsupported() {
        throwUnsupported("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static int compare(int a, int b) {
        // Compares directly instead of subtracting, so extreme pairs such as Integer.MIN_VALUE and
        // 1 cannot overflow into the wrong sign.
        return a < b ? -1 : (a == b ? 0 : 1);
    }
}
