/*
 * Handles the JSON reply of a user-id lookup during login: success stores the reply's id in the
 * result bundle and resumes through continueLogin; a failure ends the pending request with an
 * error result.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdRequestCallback implements UriFactory.GraphJsonCallback {
    public final ContentItem this$0;
    public final Bundle result;
    public final LoginClient.LoginRequest request;

    public UserIdRequestCallback(ContentItem contentItem, Bundle bundle, LoginClient.LoginRequest loginRequest) {
        this.this$0 = contentItem;
        this.result = bundle;
        this.request = loginRequest;
    }

    @Override
    public void onError(FacebookException facebookException) {
        this.this$0.loginClient.completeAndNotify(LoginClient.Result.createErrorResult(this.this$0.loginClient.getPendingRequest(), "Caught exception", facebookException.getMessage()));
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        try {
            // A missing id makes getString throw JSONException, ending login as onError does.
            String userId = jsonObject.getString("id");
            // The bundle is changed in place, so continueLogin gets the id in the same object.
            this.result.putString("com.facebook.platform.extra.USER_ID", userId);
            this.this$0.continueLogin(this.request, this.result);
        } catch (JSONException e) {
            this.this$0.loginClient.completeAndNotify(LoginClient.Result.createErrorResult(this.this$0.loginClient.getPendingRequest(), "Caught exception", e.getMessage()));
        }
    }
}
