package unnamed;

import kotlin.ResultKt;

public final class ResultKt2 {
    /**
     * Success values are returned as they are; a failure becomes a KotlinFailure that wraps its
     * exception.
     */
    public static final <T> Object wrap(Object obj) {
        if (PurchaseResultStore.isSuccess(obj)) {
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        Object state = KotlinFailure.sharedState;
        Throwable exception = PurchaseResultStore.exceptionOrNull(obj);
        if (exception != null) {
            return new KotlinFailure(exception, false, 2, null);
        }
        IntrinsicsKt.throwKotlinNpe();
        throw null;
    }
}
