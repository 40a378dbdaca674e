package unnamed;

/**
 * Told once, when an activity resumes after every AppForegroundMonitor made so far has counted it.
 */
public interface ResumeListener {
    void onResumed();
}
