/*
 * Shared ScheduleListener that forwards every exception it receives to TaskErrorReporter.report;
 * getInstance returns the same object each time.
 */
package unnamed;

public final class ScheduleErrorHandler implements ScheduleListener {
    public static final ScheduleErrorHandler instance = new ScheduleErrorHandler();

    public static ScheduleListener getInstance() {
        return instance;
    }

    @Override
    public void onSchedule(Exception exc) {
        TaskErrorReporter.report(exc);
    }
}
