package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final Dispatchers INSTANCE;

    public static final CoroutineDispatcher mainDispatcher;

    public static final CoroutineDispatcher defaultDispatcher;

    public static final CoroutineDispatcher unconfinedDispatcher;

    static {
        INSTANCE = new Dispatchers();
        mainDispatcher = MainDispatcherLoader.loadDispatcher();
        unconfinedDispatcher = UnconfinedDispatcher.INSTANCE;
        // Holds the IO dispatcher despite its name. getIo() returns it, while getDefault() returns
        // the main dispatcher.
        defaultDispatcher = DefaultScheduler.INSTANCE.getIo();
    }

    public static final Dispatcher getDispatcher() {
        return DispatcherHolder.dispatcher;
    }

    public static final CoroutineDispatcher getIo() {
        return defaultDispatcher;
    }

    public static final CoroutineDispatcher getDefault() {
        return mainDispatcher;
    }
}
