/*
 * Folds one context element into an accumulated coroutine context, as a two-argument function with
 * a shared stateless INSTANCE. Any continuation interceptor is kept as the outermost, last
 * element.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda<CoroutineContext>
        implements SuspendFunction2<CoroutineContext, CoroutineContext.Element,
                                    CoroutineContext> {

    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        IntrinsicsKt.checkParameterNotNull(acc, "acc");
        IntrinsicsKt.checkParameterNotNull(element, "element");

        // An existing element with the same key is dropped first, so the new element replaces it
        // rather than duplicating it.
        CoroutineContext newContext = acc.minusKey(element.getKey());
        CoroutineContext combinedContext;
        if (newContext != EmptyCoroutineContext.INSTANCE) {
            ContinuationInterceptor interceptor = newContext.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                combinedContext = new CombinedContext(newContext, element);
            } else {
                // With the interceptor moved last, acc [A, I] plus B gives Combined(Combined(A,
                // B), I), and acc [I] plus B gives Combined(B, I).
                newContext = newContext.minusKey(ContinuationInterceptor.Key);
                combinedContext = newContext == EmptyCoroutineContext.INSTANCE?
                        (CoroutineContext) (new CombinedContext(element, interceptor)) :
                        (CoroutineContext) (new CombinedContext((CoroutineContext)
                                (new CombinedContext(newContext, element)), interceptor));
            }
        } else {
            // If acc held only an element with this key, or nothing, the result is the element
            // alone.
            combinedContext = element;
        }

        return combinedContext;
    }

    public ContextCombiner() {
        super(2);
    }
}
