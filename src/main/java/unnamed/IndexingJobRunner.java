/*
 * Replaces the indexer's Timer with a new one and schedules the given task on it at a fixed
 * 1-second rate, starting at once. The old timer is cancelled first. Timer throws
 * IllegalStateException when the task was already scheduled or cancelled. Such failures are
 * logged, not rethrown.
 */
package unnamed;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class IndexingJobRunner implements Runnable {
    public final SearchIndexer indexer;
    public final TimerTask task;

    public IndexingJobRunner(SearchIndexer indexer, TimerTask task) {
        this.indexer = indexer;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (SearchIndexer.getTimer(this.indexer) != null) {
                SearchIndexer.getTimer(this.indexer).cancel();
            }
            SearchIndexer.setTimer(this.indexer, null);
            SearchIndexer.setTimer(this.indexer, new Timer());
            SearchIndexer.getTimer(this.indexer).scheduleAtFixedRate(this.task, 0L, 1000L);
        } catch (Exception ex) {
            Log.e(SearchIndexer.TAG, "Error scheduling indexing job", ex);
        }
    }
}
