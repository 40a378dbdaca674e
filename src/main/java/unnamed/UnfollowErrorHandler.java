package unnamed;

/**
 * A failed unfollow from the call screen: the follow button stays "following".
 */
public class UnfollowErrorHandler extends BaseCallback {
    public final ChatPresenter presenter;

    public UnfollowErrorHandler(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        Logger3.info("VideoChat", "unfollow failed code=" + code + ",msg=" + message);
        ToastUtil.show(message);
        presenter.getView().scrollToTop();
    }
}
