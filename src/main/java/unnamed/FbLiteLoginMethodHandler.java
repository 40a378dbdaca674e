/*
 * Login method handler that authorizes by launching a native login intent built from the request,
 * tagged with a freshly generated state value that is also recorded as the "e2e" logging
 * parameter. It keeps no state of its own, so writing to and reading from a parcel both defer
 * entirely to the base class.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class FbLiteLoginMethodHandler extends BaseLoginMethodHandler {
    public FbLiteLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    @Override
    public String getLoginTypeName() {
        return "fb_lite_login";
    }

    @Override
    public boolean tryAuthorize(LoginClient.LoginRequest request) {
        String e2e = LoginClient.generateState();
        Intent intent = NativeLoginIntents.createLoginIntent(
                this.loginHost.getActivity(),
                request.getAppId(),
                request.getPermissions(),
                e2e,
                request.getRedirectUri(),
                request.getResponseType(),
                request.getDefaultAudience(),
                this.toLoginBehaviorString(request.getLoginBehavior()),
                request.getAuthType()
        );
        this.addLoggingParameter("e2e", e2e);
        // The result is whatever tryStartActivity reports for launching this intent with the
        // shared login request code.
        return this.tryStartActivity(intent, LoginClient.getLoginRequestCode());
    }

    /**
     * There are no own fields to restore, so the base constructor reads everything from the
     * parcel.
     */
    public FbLiteLoginMethodHandler(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FbLiteLoginMethodHandler> CREATOR = new FbLiteLoginCreator();
}
