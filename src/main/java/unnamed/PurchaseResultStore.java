package unnamed;

import kotlin.Result;

/**
 * Reads and builds the boxed value of a kotlin.Result: a failure is held as Result.Failure, any
 * other value is a success.
 */
public final class PurchaseResultStore {
    public static Object setResult(Object value) {
        return value;
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof Result.Failure);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
