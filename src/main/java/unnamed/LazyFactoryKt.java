package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyFactoryKt {
    public static final <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        // A null initializer is rejected at the call, not when the value is first used.
        IntrinsicsKt.checkParameterNotNull(initializer, "initializer");
        return new SafeLazyImpl<>(initializer, null, 2, null);
    }
}
