package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.core.App;

/**
 * Login button of the login dialog shown over the given screen: it opens the login screen.
 */
public final class ResultWrapper implements DialogFactory.LoginListener {
    public final FragmentActivity activity;

    public ResultWrapper(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        App.getInstance().onLogin();
    }
}
