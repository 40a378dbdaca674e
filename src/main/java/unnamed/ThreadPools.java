package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors are created once at class load, and the getters always return those same instances.
 */
public final class ThreadPools {
    public static final Executor singleExecutor = new SingleThreadExecutor();

    public static final Executor poolExecutor = new PoolExecutor();

    public static Executor getPoolExecutor() {
        return poolExecutor;
    }

    public static Executor getSingleExecutor() {
        return singleExecutor;
    }
}
