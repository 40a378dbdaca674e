package unnamed;

public class LazyFactoryKt {
    public static final <T> LazyValue<T> lazy(NoArgFunction<? extends T> initializer) {
        // A null initializer is rejected at the call, not when the value is first used.
        KotlinIntrinsics.checkParameterNotNull(initializer, "initializer");
        return new SafeLazyImpl<>(initializer, null, 2, null);
    }
}
