package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.FacebookSdk;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;

/**
 * Builds a "/dialog/" URI and opens it in a Custom Tab.
 */
public class CustomTabDialog {
    public Uri uri;

    public CustomTabDialog(String route, Bundle paramBundle) {
        // A null bundle becomes an empty one, so buildUri always gets parameters.
        if (paramBundle == null) {
            paramBundle = new Bundle();
        }
        // For route "share" the path is the Graph API version plus "/dialog/share".
        Uri uri = Utility.buildUri(ServerProtocol.getDialogAuthority(), FacebookSdk.getGraphApiVersion() + "/dialog/" + route, paramBundle);
        this.uri = uri;
    }

    public void launchWithPackage(final Activity context, String appPackage) {
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        // A null package lets any suitable browser open the tab.
        intent.intent.setPackage(appPackage);
        // NO_HISTORY drops the tab from the back stack once the user leaves it.
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.launchUrl(context, this.uri);
    }
}
