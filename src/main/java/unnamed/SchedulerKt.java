/*
 * Returns a ThreadWorker bound to the calling thread, typed as TaskEventLoop.
 */
package unnamed;

public final class SchedulerKt {
    public static final TaskEventLoop createCurrentThreadScheduler() {
        Thread currentThread = Thread.currentThread();
        IntrinsicsKt.checkNotNullState(currentThread, "Thread.currentThread()");
        return new ThreadWorker(currentThread);
    }
}
