/*
 * Receives the outcome of a Facebook login for a LoginActivity. On success it hands the result to
 * the activity. Cancel and error each post a different API exception code to the LiveData of the
 * activity's view model. Every outcome is first logged as its own analytics event.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class LoginFacebookCallback implements FacebookCallback<TabConfig> {
    public LoginFacebookCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TabConfig loginResult) {
        Analytics.getInstance().logEvent("login_facebook_succeed");
        this.activity.handleFacebookLogin(loginResult);
    }

    @Override
    public void onCancel() {
        Analytics.getInstance().logEvent("login_facebook_cancel");
        LoginActivity.postError(this.activity, (MutableLiveData) LoginActivity.getViewModel(this.activity).getLiveData(), ExceptionHandle.createApiException(1300));
    }

    @Override
    public void onError(FacebookException exception) {
        // Only the error path records the exception itself, because a cancel carries no throwable.
        Logger3.error((Throwable) exception);
        Analytics.getInstance().logEvent("login_facebook_failed");
        LoginActivity.postError(this.activity, (MutableLiveData) LoginActivity.getViewModel(this.activity).getLiveData(), ExceptionHandle.createApiException(1301));
    }

    public final LoginActivity activity;
}
