/*
 * Thread-safe lazy holder. The first getValue runs the initializer under a lock, caches the result
 * in a volatile field and drops the initializer; later reads return the cached value without
 * locking.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import kotlin.InitializedLazyImpl;

public final class SafeLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object _value;
    public final Object lock;

    @Override
    public T getValue() {
        Object _v1 = this._value;
        Object result;
        // Fast path: once the value is set, the volatile field is read without taking the lock.
        if (_v1 != UNINITIALIZED_VALUE.INSTANCE) {
            result = _v1;
        } else {
            Object l = this.lock;
            synchronized(l) {
                Object _v2 = this._value;
                // Rechecks under the lock because another thread may have finished first; if the
                // initializer throws, nothing is stored and the next call retries.
                if (_v2 == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> pendingInitializer = this.initializer;
                    Intrinsics.checkNotNull(pendingInitializer);
                    result = pendingInitializer.invoke();
                    this._value = result;
                    this.initializer = null;
                } else {
                    result = _v2;
                }
            }
        }

        return (T) result;
    }

    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization writes an already initialized lazy instead, so serializing runs the
     * initializer if it has not yet run.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl<>(this.getValue());
    }

    public SafeLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        Object lockObject = lock;
        // A null lock means the instance locks on itself.
        if (lock == null) {
            lockObject = this;
        }

        this.lock = lockObject;
    }

    public SafeLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 marks lock as defaulted, so it becomes null and the instance locks on itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }
}
