/*
 * On a match-host error, logs the message and records an analytics event with the code appended
 * (code 5 gives "call_wait_get_match_host_error_5"), then notifies the helper's view.
 */
package unnamed;

public class CallWaitErrorListener extends BaseCallback {
    private final CallWaitHelper helper;

    public CallWaitErrorListener(CallWaitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(int code, String message) {
        Logger3.logMessage("message " + message);
        Analytics.getInstance().logEvent("call_wait_get_match_host_error_" + code);

        helper.getView().onMatchHostError();
    }
}
