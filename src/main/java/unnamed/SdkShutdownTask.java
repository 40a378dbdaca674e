/*
 * Tears down shared SDK state: when no activity is counted as active it reports and clears the
 * saved and current session, and it always clears the delegate under the SDK lock.
 */
package unnamed;

public class SdkShutdownTask implements Runnable {
    public final SdkHost host;

    public SdkShutdownTask(SdkHost sdk) {
        this.host = sdk;
    }

    @Override
    public void run() {
        if (Sdk.activeCount.get() <= 0) {
            SdkReporter.report(host.tag, Sdk.sessionKey, Sdk.appId);
            SessionInfo.clearSavedSession();
            Sdk.setSession(null);
        }
        synchronized (Sdk.getLock()) {
            Sdk.setDelegate(null);
        }
    }
}
