package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContinuationImpl extends ContinuationImpl {
    public CoroutineContinuationImpl(Continuation2<Object> completion, CoroutineContextHolder _context) {
        super(completion);
        this._context = _context;
    }

    public CoroutineContinuationImpl(Continuation2<Object> completion) {
        // The context comes from completion. A null completion leaves a null context, which
        // getContext rejects.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContextHolder getContext() {
        CoroutineContextHolder context = this._context;
        // Throws when the continuation was built without a context.
        Intrinsics.checkNotNull(context);
        return context;
    }

    public transient Continuation2<Object> intercepted;
    public final CoroutineContextHolder _context;

    // Asks the context's interceptor once for a wrapped continuation and caches it; falls back to this.
    public final Continuation2<Object> intercepted() {
        Continuation2 intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            // An interceptor that returns null is treated like having no interceptor, and this
            // object is cached instead.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> intercepted = this.intercepted;
        // Only a wrapper created by the interceptor is handed back, never this object itself.
        if (intercepted != null && intercepted != this) {
            CoroutineContextHolder.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        // The sentinel marks the wrapper as released. Because the field is no longer null,
        // intercepted() returns the sentinel afterwards rather than asking the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
