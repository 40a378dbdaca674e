/*
 * Sends each error to the presenter's view as the message text alone; errorCode is ignored.
 */
package unnamed;

public class ErrorCallback extends BaseCallback {

    public final ViewPresenter presenter;

    public ErrorCallback(ViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String message) {
        presenter.getView().showError(message);
    }
}
