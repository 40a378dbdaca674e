/*
 * Handles the Graph API reply to a device-code request for the login dialog. A cancelled dialog
 * ignores the reply, and an error reply or malformed JSON goes to onError. Otherwise the user
 * code, code and interval are copied into a RequestCodeInfo and handed back to the dialog.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCodeCallback implements GraphRequest.Callback {
    public final DeviceLoginDialog owner;
    public DeviceCodeCallback(DeviceLoginDialog owner){
        this.owner = owner;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // Checked first so that a cancelled dialog receives neither an error nor a result.
        if ( DeviceLoginDialog.isCancelled(owner)) {
            return;
        }

        if (response.getError() != null) {
            owner.onError(response.getError().getException());
            return;
        }

        JSONObject jsonObject = response.getJSONObject();
        DeviceLoginDialog.RequestCodeInfo requestCodeInfo = new DeviceLoginDialog.RequestCodeInfo();
        try {
            requestCodeInfo.setUserCode(jsonObject.getString("user_code"));
            requestCodeInfo.setCode(jsonObject.getString("code"));
            requestCodeInfo.setInterval(jsonObject.getLong("interval"));
        } catch (JSONException ex) {
            owner.onError(new FacebookException(ex));
            return;
        }
        DeviceLoginDialog.handleCodeResult(owner, requestCodeInfo);
    }
}
