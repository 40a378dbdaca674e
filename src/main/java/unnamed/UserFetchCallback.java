/*
 * Error callback for a user fetch that logs the code and message under a VideoChat tag and hides
 * the presenter view's loading indicator.
 */
package unnamed;

import java.util.Locale;

public class UserFetchCallback extends BaseCallback {
    public final ChatPresenter presenter;

    public UserFetchCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        Logger3.log("VideoChat",
                String.format(Locale.ENGLISH, "fetch user failed code=%d,msg=%s", code, message));
        presenter.getView().hideLoading();
    }
}
