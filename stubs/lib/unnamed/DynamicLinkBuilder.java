// Stand-in for Firebase Dynamic Links' DynamicLink.Builder (not served here): only the members this app calls.
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Builds the link under the domain prefix: the deep link, the Android package, the iOS bundle and
 * App Store id, and the preview description as query parameters. The links service that would
 * shorten it can't be reached, so buildShortLink answers with that long link.
 */
public final class DynamicLinkBuilder {
    private Uri link;
    private String domainUriPrefix = "";
    private DynamicLinkParams androidParameters;
    private SocialMetaTagBuilder socialMetaTagParameters;
    private IosParameters iosParameters;

    public DynamicLinkBuilder setLink(Uri link) {
        this.link = link;
        return this;
    }

    public DynamicLinkBuilder setDomainUriPrefix(String domainUriPrefix) {
        this.domainUriPrefix = domainUriPrefix;
        return this;
    }

    public DynamicLinkBuilder setAndroidParameters(DynamicLinkParams androidParameters) {
        this.androidParameters = androidParameters;
        return this;
    }

    public DynamicLinkBuilder setSocialMetaTagParameters(SocialMetaTagBuilder socialMetaTagParameters) {
        this.socialMetaTagParameters = socialMetaTagParameters;
        return this;
    }

    public DynamicLinkBuilder setIosParameters(IosParameters iosParameters) {
        this.iosParameters = iosParameters;
        return this;
    }

    public Uri buildDynamicLink() {
        Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", String.valueOf(link));
        if (androidParameters != null) {
            builder.appendQueryParameter("apn", androidParameters.extras.getString("apn"));
        }
        if (iosParameters != null) {
            builder.appendQueryParameter("ibi", iosParameters.bundleId).appendQueryParameter("isi", iosParameters.appStoreId);
        }
        if (socialMetaTagParameters != null) {
            builder.appendQueryParameter("sd", socialMetaTagParameters.description);
        }
        return builder.build();
    }

    public Task<Uri> buildShortLink() {
        return Tasks.forResult(buildDynamicLink());
    }
}
