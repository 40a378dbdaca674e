/*
 * Continuation base for a coroutine step that keeps its coroutine context and lazily resolves the
 * interceptor-wrapped form of itself. The one-argument constructor takes the context of the
 * completion continuation, and getContext throws if no context was available. intercepted() and
 * releaseIntercepted() work as a pair. The first caches the wrapper from the context's
 * ContinuationInterceptor. The second hands a real wrapper back to that interceptor and replaces
 * the cache with a completed marker.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContinuationImpl extends BaseContinuationImpl {
    public CoroutineContinuationImpl(Continuation<Object> completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    public CoroutineContinuationImpl(Continuation<Object> completion) {
        // A null completion leaves the context null, which getContext then rejects with an
        // exception.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public transient Continuation<Object> intercepted;
    public final CoroutineContext _context;

    // Asks the context's interceptor once for a wrapped continuation and caches it; falls back to this.
    public final Continuation<Object> intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when no wrapper was cached or the interceptor returned this object
        // itself; the interceptor element is required here because the same context produced the
        // wrapper.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
