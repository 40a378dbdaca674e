/*
 * Tracks bytes sent and bytes expected for a Graph request and reports progress to the request's
 * progress callback, with reports spaced by the SDK's progress threshold. addTotal grows the
 * expected size. addProgress grows the sent count and calls dispatchProgress when enough bytes
 * have passed since the last report. A report is made only when the total is positive and the
 * callback handles progress, and it goes through the handler when one is given.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import android.os.Handler;

public class ProgressTracker {

    public final Handler handler;

    public final GraphRequest request;

    public final long threshold;
    public long lastNotifiedBytes;
    public long progress;
    public long totalBytes;

    public ProgressTracker(Handler handler, GraphRequest formBuilder) {
        this.request = formBuilder;
        this.handler = handler;
        this.threshold = FacebookSdk.getOnProgressThreshold();
    }

    public void addProgress(long bytes) {
        this.progress += bytes;
        long current = this.progress;
        long lastNotified = this.lastNotifiedBytes;
        // For example, with a threshold of 8192 and the last report at 0, progress of 5000 reports
        // nothing and 9000 reports. Reaching the total always reports, so the last small chunk is
        // still delivered.
        if (current >= this.threshold + lastNotified || current >= this.totalBytes) {
            dispatchProgress();
        }
    }

    public void addTotal(long bytes) {
        this.totalBytes += bytes;
    }

    public void dispatchProgress() {
        if (this.progress > this.lastNotifiedBytes) {
            GraphRequest.Callback callback = this.request.getCallback();
            long total = this.totalBytes;
            if (total > 0 && (callback instanceof GraphRequest.OnProgressCallback)) {
                long current = this.progress;
                GraphRequest.OnProgressCallback progressCallback = (GraphRequest.OnProgressCallback) callback;
                Handler handler = this.handler;
                // Without a handler the callback runs on the calling thread.
                if (handler == null) {
                    progressCallback.onProgress(current, total);
                } else {
                    handler.post(new TimeRangeTask(this, progressCallback, current, total));
                }
                // This moves forward only when a report was made, so with no progress callback or
                // a zero total, later calls keep measuring from the old mark.
                this.lastNotifiedBytes = this.progress;
            }
        }
    }
}
