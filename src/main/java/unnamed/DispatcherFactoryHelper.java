/*
 * Creates a main coroutine dispatcher from a factory and the full factory list, so creation errors
 * never escape.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherFactoryHelper {

    public static final MainCoroutineDispatcher tryCreateDispatcher(MainDispatcherFactory factory,
            List<? extends MainDispatcherFactory> factories) {
        MainCoroutineDispatcher it;
        try {
            it = factory.createDispatcher(factories);
        } catch (Throwable th) {
            it = new FailedDispatcher(th, factory.hintOnError());
        }
        return it;
    }
}
