/*
 * Lazily creates two thread pools and runs tasks on them: a parallel pool of 20 threads and a
 * serial pool of one thread. Every method is synchronized on the instance, so creating, resizing
 * and shutting down a pool cannot interleave with a submission. Resizing or destroying calls
 * shutdownNow on the old pool, which interrupts running tasks and drops queued ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    public ExecutorService parallelExecutor;
    public ExecutorService serialExecutor;

    public synchronized void initParallelExecutor() {
        setParallelPoolSize(20);
    }

    public synchronized void initSerialExecutor() {
        setSerialPoolSize(1);
    }

    public synchronized void shutdownSerial() {
        if (serialExecutor != null) {
            try {
                serialExecutor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // The field is cleared in finally even if shutdownNow throws, so the next execute
                // call builds a fresh pool.
                serialExecutor = null;
            }
        }
    }

    public synchronized void shutdownParallel() {
        if (parallelExecutor != null) {
            try {
                parallelExecutor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                parallelExecutor = null;
            }
        }
    }

    public synchronized void destroy() {
        shutdownSerial();
        shutdownParallel();
    }

    public synchronized void setParallelPoolSize(int size) {
        shutdownParallel();
        parallelExecutor = Executors.newFixedThreadPool(size);
    }

    public synchronized void setSerialPoolSize(int size) {
        shutdownSerial();
        // A size of zero or less makes newFixedThreadPool throw after the old pool is already shut
        // down, which leaves the field null.
        serialExecutor = Executors.newFixedThreadPool(size);
    }

    public synchronized void executeParallel(Runnable task) {
        // A null pool, whether never built or shut down, is rebuilt here, so executing after
        // destroy starts a new default pool.
        if (parallelExecutor == null) initParallelExecutor();
        parallelExecutor.execute(task);
    }

    public synchronized void executeSerial(Runnable task) {
        if (serialExecutor == null) initSerialExecutor();
        serialExecutor.execute(task);
    }
}
