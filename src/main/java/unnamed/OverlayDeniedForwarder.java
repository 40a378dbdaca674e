package unnamed;

import android.app.Activity;

/**
 * Passes an overlay denial on to the callback while the activity is alive.
 */
public final class OverlayDeniedForwarder implements ResultCallback5<Void> {
    public final PermissionCallback2 callback;
    public final Activity activity;

    public OverlayDeniedForwarder(PermissionCallback2 callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResult(Void value) {
        if (callback != null && !activity.isDestroyed()) {
            callback.onDenied(null);
        }
    }
}
