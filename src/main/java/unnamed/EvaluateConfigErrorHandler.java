package unnamed;

/**
 * Without rating options no rating is asked for; the presenter's teardown, held back for the
 * request, finishes now.
 */
public class EvaluateConfigErrorHandler extends BaseCallback {
    public final ChatPresenter presenter;

    public EvaluateConfigErrorHandler(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        Logger3.info("VideoChat", "evaluate config failed code=" + code + ",msg=" + message);
        presenter.destroy();
    }
}
