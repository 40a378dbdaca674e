/*
 * Holds two process-wide executors. One runs tasks on a single thread in submission order; the
 * other is a cached pool that reuses idle threads and creates new ones on demand.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor singleExecutor = Executors.newSingleThreadExecutor();

    public static final Executor poolExecutor = Executors.newCachedThreadPool();

    public static Executor getPoolExecutor() {
        return poolExecutor;
    }

    public static Executor getSingleExecutor() {
        return singleExecutor;
    }
}
