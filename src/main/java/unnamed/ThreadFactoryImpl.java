package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of the app's shared pool "app-pool-N" and runs them in the background
 * priority.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "app-pool-" + count.getAndIncrement());
        thread.setDaemon(false);
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    }
}
