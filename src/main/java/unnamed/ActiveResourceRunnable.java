/*
 * Wraps a task so that the thread running it first lowers itself to background priority and then
 * runs the task. It also keeps a reference to a thread factory.
 */
package unnamed;

import android.os.Process;

/**
 * Runs the active-resources work at background priority.
 */
public class ActiveResourceRunnable implements Runnable {
    public final ActiveResourcesThreadFactory factory;
    public final Runnable runnable;

    public ActiveResourceRunnable(ActiveResourcesThreadFactory factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Applies to the current thread, so it affects whichever thread calls run.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
