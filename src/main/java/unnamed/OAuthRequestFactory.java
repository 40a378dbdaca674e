/*
 * Process-wide LoginManager that adds an optional device redirect URI and login hint to each login
 * request it creates. getInstance builds the single instance lazily with double-checked locking.
 * createLoginRequest then copies the two fields into the request the parent built.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Collection;

public class OAuthRequestFactory extends LoginManager {

    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully built instance
     * to other threads.
     */
    public static volatile OAuthRequestFactory instance;

    public Uri deviceRedirectUri;

    @Nullable
    public String loginHint;

    public static OAuthRequestFactory getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check, made
        // under the lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (OAuthRequestFactory.class) {
                if (instance == null) {
                    instance = new OAuthRequestFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public LoginClient.LoginRequest createLoginRequest(Collection<String> permissions) {
        LoginClient.LoginRequest request = super.createLoginRequest(permissions);
        Uri deviceRedirectUri = this.getDeviceRedirectUri();
        // Each value is copied only when it is set, so a null leaves the request as the parent
        // built it.
        if (deviceRedirectUri != null) {
            request.setDeviceRedirectUriString(deviceRedirectUri.toString());
        }
        String loginHint = this.getLoginHint();
        if (loginHint != null) {
            request.setLoginHint(loginHint);
        }
        return request;
    }

    public Uri getDeviceRedirectUri() {
        return deviceRedirectUri;
    }

    @Nullable
    public String getLoginHint() {
        return loginHint;
    }

    public void setDeviceRedirectUri(Uri deviceRedirectUri) {
        this.deviceRedirectUri = deviceRedirectUri;
    }
}
