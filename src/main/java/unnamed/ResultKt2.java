/*
 * Turns a Kotlin Result-style value into a coroutine state: a success is returned unchanged, and a
 * failure becomes a CompletedExceptionally that holds its exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResultKt2 {
    public static final <T> Object wrap(Object obj) {
        if (PurchaseResultStore.isSuccess(obj)) {
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        Throwable exception = PurchaseResultStore.exceptionOrNull(obj);
        if (exception != null) {
            return new CompletedExceptionally(exception, false);
        }
        IntrinsicsKt.throwKotlinNpe();
        throw null;
    }
}
