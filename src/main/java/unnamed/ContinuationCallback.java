package unnamed;

public final class ContinuationCallback implements ResultCallback {
    public final Continuation2 $continuation;

    public ContinuationCallback(Continuation2 continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(ApiResponse2 it) {
        IntrinsicsKt.checkNotNullParameter(it, "it");
        Continuation2 continuation = this.$continuation;
        // Stored before resuming, so code resumed synchronously can already read it from the
        // store.
        PurchaseResultStore.setResult(it);
        continuation.resumeWith(it);
    }
}
