/*
 * Builds a Kotlin Lazy around an initializer after a not-null check, using SafeLazyImpl;
 * createLazy just forwards to lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class LazyFactoryKt {
    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        IntrinsicsKt.checkParameterNotNull(initializer, "initializer");
        return new SafeLazyImpl<>(initializer, null, 2, null);
    }

    public static final <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return lazy(initializer);
    }
}
