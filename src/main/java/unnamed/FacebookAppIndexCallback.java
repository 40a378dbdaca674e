package unnamed;

public final class FacebookAppIndexCallback implements FormBuilder.IndexListener {
    /**
     * Only writes a log line. The update itself is not used.
     */
    @Override
    public void onIndexUpdate(AppIndexUpdate appIndexUpdate) {
        BehaviorLogger.log(AnalyticsEvent.APP_EVENTS, SearchIndexer.TAG, "App index sent to FB!");
    }
}
