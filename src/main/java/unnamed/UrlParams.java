package unnamed;

import android.net.Uri;

/**
 * Reads query parameters of a URL.
 */
public final class UrlParams {
    private UrlParams() {
    }

    /**
     * The decoded value of the first parameter with that name, or null when the URL has none.
     */
    public static String getParam(String url, String name) {
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (UnsupportedOperationException e) {
            // Not a hierarchical URI (e.g. "mailto:"), so it has no query.
            return null;
        }
    }
}
