package unnamed;

import java.util.Timer;

/**
 * Holds the timer that runs the indexing job.
 */
public class SearchIndexer {
    public static final String TAG = "SearchIndexer";
    public Timer timer;

    public static Timer getTimer(SearchIndexer indexer) {
        return indexer.timer;
    }

    public static void setTimer(SearchIndexer indexer, Timer timer) {
        indexer.timer = timer;
    }
}
