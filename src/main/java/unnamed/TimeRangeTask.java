/*
 * A Runnable that delivers one progress report to a Graph API progress callback, passing startTime
 * and endTime as onProgress's current and max values, in that order.
 */
package unnamed;

import com.facebook.GraphRequest;

public class TimeRangeTask implements Runnable {
    public final ProgressTracker tracker;
    public final GraphRequest.OnProgressCallback callback;
    public final long startTime;
    public final long endTime;

    public TimeRangeTask(ProgressTracker tracker, GraphRequest.OnProgressCallback callback, long startTime, long endTime) {
        this.tracker = tracker;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        callback.onProgress(startTime, endTime);
    }
}
