/*
 * Adapts BrowseCallback implementations to the MediaBrowserApi21 subscription wrapper on API 26
 * and above. wrap returns the adapter typed as a plain Object. The adapter forwards
 * children-loaded and error events to the wrapped callback, first setting the options Bundle's
 * class loader.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(value=26)
public class MediaBrowserCallbacks {

    public static Object wrap(BrowseCallback browseCallback) {
        return new SubscriptionCallbackAdapter<BrowseCallback>(browseCallback);
    }

    static class SubscriptionCallbackAdapter<T extends BrowseCallback>
    extends MediaBrowserApi21.SubscriptionCallbackWrapper<T> {
        public SubscriptionCallbackAdapter(T t) {
            super(t);
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children, @NonNull Bundle options) {
            // ensureClassLoader sets the Bundle's class loader before the callback reads it, so
            // support-library Parcelable extras in options can be unparceled.
            MediaSessionCompat.ensureClassLoader(options);
            ((BrowseCallback)this.callback).onChildrenLoaded(parentId, children, options);
        }

        @Override
        public void onError(@NonNull String parentId, @NonNull Bundle options) {
            MediaSessionCompat.ensureClassLoader(options);
            ((BrowseCallback)this.callback).onError(parentId, options);
        }
    }

    public interface BrowseCallback
    extends MediaBrowserApi21.SubscriptionCallbackListener {
        public void onChildrenLoaded(@NonNull String parentId, List<?> children, @NonNull Bundle options);

        public void onError(@NonNull String parentId, @NonNull Bundle options);
    }

}
