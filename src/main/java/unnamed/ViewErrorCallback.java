/*
 * Passes each error's message to the view held by the helper and drops the numeric code.
 */
package unnamed;

public class ViewErrorCallback extends BaseCallback {
    public final CallWaitHelper helper;

    public ViewErrorCallback(CallWaitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(int code, String message) {
        this.helper.getView().onError(message);
    }
}
