/*
 * Forwards callback errors to the helper's view, adding the type fixed at construction so the view
 * can tell callbacks apart.
 */
package unnamed;

public class ErrorCallbackAdapter extends BaseCallback {
    public final CallWaitHelper helper;
    public final int type;
    public ErrorCallbackAdapter(CallWaitHelper helper, int type) {
        this.helper = helper;
        this.type = type;
    }
    @Override
    public void onError(int errType, String errorReason) {
        helper.getView().notifyError(errType, errorReason, type);
    }
}
