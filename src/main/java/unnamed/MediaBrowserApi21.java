/*
 * Static bridges to the platform MediaBrowser that pass browsers, items, tokens and callbacks as
 * plain Object. Callbacks from the platform are forwarded to the listener interfaces below.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Implementation of the MediaBrowser APIs introduced in API level 21.
 */
@RequiresApi(21)
public class MediaBrowserApi21 {

    /**
     * Each helper casts its argument to MediaBrowser.MediaItem. Any other type throws
     * ClassCastException.
     */
    public static class MediaItemApi21 {
        public static Object getDescription2(Object mediaItem){
            return ((MediaBrowser.MediaItem) mediaItem).getDescription();
        }

        public static int getFlags2(Object mediaItem){
            return ((MediaBrowser.MediaItem) mediaItem).getFlags();
        }
    }

    /**
     * Casts to MediaBrowser, like every other browser helper here. The platform only hands out a
     * session token while the browser is connected.
     */
    public static Object getSessionToken2(Object object){
        return ((MediaBrowser)object).getSessionToken();
    }

    public static void disconnect2(Object object){
        ((MediaBrowser)object).disconnect();
    }

    public static Bundle getExtras2(Object object){
        return ((MediaBrowser)object).getExtras();
    }

    public static void connect2 (Object object){
        ((MediaBrowser) object).connect();
    }

    /**
     * Adapts platform subscription events to a SubscriptionCallbackListener. The children list
     * reaches the listener unchanged as List<?>, so its items can be read through MediaItemApi21.
     */
    static class SubscriptionCallbackWrapper<T extends SubscriptionCallbackListener>
            extends MediaBrowser.SubscriptionCallback {
        public final T callback;

        public SubscriptionCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children) {
            callback.onChildrenLoaded(parentId, children);
        }

        @Override
        public void onError(@NonNull String parentId) {
            callback.onError(parentId);
        }
    }

    /**
     * Returns a platform SubscriptionCallback typed as Object.
     */
    public static Object createSubscriptionCallback(SubscriptionCallbackListener callback){
        return new SubscriptionCallbackWrapper<>(callback);
    }

    /**
     * 回调接口
     */
    public interface ConnectionCallbackListener {
        void onConnected();
        void onConnectionSuspended();
        void onConnectionFailed();
    }

    /**
     * Receives the loaded children, or an error, for a parent id.
     */
    public interface SubscriptionCallbackListener {
        void onChildrenLoaded(@NonNull String parentId, List<?> children);
        void onError(@NonNull String parentId);
    }

    /**
     * The returned object is the callback that newMediaBrowser expects.
     */
    public static Object createConnectionCallback(ConnectionCallbackListener listener){
        return new ConnectionCallbackWrapper<>(listener);
    }

    /**
     * The callback must come from createConnectionCallback or otherwise be a
     * MediaBrowser.ConnectionCallback, or the cast throws. The browser is created unconnected;
     * call connect2 before reading its token or extras.
     */
    public static Object newMediaBrowser(Context context, ComponentName serviceComponent,
                                         Object callback, Bundle rootHints) {
        return new MediaBrowser(context, serviceComponent,
                (MediaBrowser.ConnectionCallback) callback, rootHints);
    }

    /**
     * 包装类
     */
    static class ConnectionCallbackWrapper<T extends ConnectionCallbackListener>
            extends MediaBrowser.ConnectionCallback {
        /**
         * Each of the three platform connection events is forwarded to this listener with no extra
         * logic.
         */
        public final T listener;

        public ConnectionCallbackWrapper(T listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected() {
            listener.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            listener.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            listener.onConnectionFailed();
        }
    }
}
