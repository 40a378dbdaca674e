package unnamed;

/**
 * A failed follow from the call screen: the follow button goes back to "follow".
 */
public class FollowErrorHandler extends BaseCallback {
    public final ChatPresenter presenter;

    public FollowErrorHandler(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        Logger3.info("VideoChat", "follow failed code=" + code + ",msg=" + message);
        ToastUtil.show(message);
        presenter.getView().showError();
    }
}
