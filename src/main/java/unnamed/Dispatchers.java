/*
 * Holds coroutine dispatchers, resolved once when the class loads: the main one from
 * MainDispatcherLoader, the unconfined one and the library's IO one. getIo returns the IO
 * dispatcher, and getDefault returns the main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class Dispatchers {
    public static final Dispatchers INSTANCE;

    public static final CoroutineDispatcher mainDispatcher;

    public static final CoroutineDispatcher defaultDispatcher;

    public static final CoroutineDispatcher unconfinedDispatcher;

    static {
        INSTANCE = new Dispatchers();
        mainDispatcher = MainDispatcherLoader.dispatcher;
        unconfinedDispatcher = UnconfinedDispatcher.INSTANCE;
        // The field named defaultDispatcher holds the library IO dispatcher, and getIo returns it.
        defaultDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    }

    public static final MainCoroutineDispatcher getDispatcher() {
        return MainDispatcherLoader.dispatcher;
    }

    public static final CoroutineDispatcher getIo() {
        return defaultDispatcher;
    }

    public static final CoroutineDispatcher getDefault() {
        return mainDispatcher;
    }
}
