/*
 * Wraps FileCleaner.reset for the given cleaner so it can run as a deferred task.
 */
package unnamed;

public class ResetRunnable implements Runnable {
    public final FileCleaner cleaner;

    public ResetRunnable(FileCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        FileCleaner.reset(cleaner);
    }
}
