/*
 * Wraps a provider so its value is built once, on the first get, and returned on every later call;
 * the volatile fields plus the synchronized re-check keep concurrent first calls from building it
 * twice.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public class DoubleCheckedLazy<T> implements Provider<T> {
    public DoubleCheckedLazy(Provider<T> provider) {
        super();
        this.provider = provider;
        this.instance = (Object)DoubleCheckedLazy.UNINITIALIZED;
    }

    @Override
    public T get() {
        Object instance = this.instance;
        if (instance == DoubleCheckedLazy.UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = this.provider.get();
                    this.instance = instance;
                    // The provider is released after use; later calls never reach it because
                    // instance no longer holds the sentinel.
                    this.provider = null;
                }
            }
        }
        return (T)instance;
    }

    public volatile Provider<T> provider;
    public volatile Object instance;
    public static final Object UNINITIALIZED;

    static {
        UNINITIALIZED = new Object();
    }
}
