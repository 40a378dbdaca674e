/*
 * Bridges a result callback into a suspended Kotlin coroutine. Each ApiResponse2 it receives is
 * recorded and then used to resume the waiting continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements ResultCallback5<ApiResponse2> {
    public final Continuation $continuation;

    public ContinuationCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(ApiResponse2 it) {
        IntrinsicsKt.checkNotNullParameter(it, "it");
        Continuation continuation = this.$continuation;
        // The result is stored before the continuation resumes, so code running after the resume
        // can already read it from PurchaseResultStore.
        PurchaseResultStore.setResult(it);
        continuation.resumeWith(it);
    }
}
