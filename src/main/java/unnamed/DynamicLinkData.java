package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * A link that opened the app (the pending dynamic link): the link itself and the data that came
 * with it.
 */
public class DynamicLinkData {
    public final Uri link;
    public final Bundle extensions;

    public DynamicLinkData(Uri link, Bundle extensions) {
        this.link = link;
        this.extensions = extensions;
    }

    public Uri getLink() {
        return link;
    }

    public Bundle getExtensions() {
        return extensions;
    }
}
