package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda<CoroutineContextHolder>
        implements SuspendFunction2<CoroutineContextHolder, CoroutineContextHolder.Element,
                                    CoroutineContextHolder> {

    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public final CoroutineContextHolder invoke(CoroutineContextHolder acc, CoroutineContextHolder.Element element) {
        IntrinsicsKt.checkParameterNotNull(acc, "acc");
        IntrinsicsKt.checkParameterNotNull(element, "element");

        // Drops any element with the same key, so the new element replaces it instead of appearing
        // twice.
        CoroutineContextHolder newContext = acc.minusKey(element.getKey());
        CoroutineContextHolder combinedContext;
        if (newContext != EmptyContext.INSTANCE) {
            ContinuationInterceptor interceptor = newContext.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                combinedContext = new CombinedContext(newContext, element);
            } else {
                // Keeps the interceptor last. For example, acc {A, I} plus B gives {A, B, I}, and
                // acc {I} plus B gives {B, I}.
                newContext = newContext.minusKey(ContinuationInterceptor.Key);
                combinedContext = newContext == EmptyContext.INSTANCE?
                        (CoroutineContextHolder) (new CombinedContext(element, interceptor)) :
                        (CoroutineContextHolder) (new CombinedContext((CoroutineContextHolder)
                                (new CombinedContext(newContext, element)), interceptor));
            }
        } else {
            // Nothing was left after the removal, so the element alone is the result.
            combinedContext = element;
        }

        return combinedContext;
    }

    public ContextCombiner() {
        super(2);
    }
}
