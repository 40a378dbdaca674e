package unnamed;

import android.app.Activity;

public final class DestroyGuardedCallback implements ResultCallback5<Void> {
    public DestroyGuardedCallback(PermissionCallback2 permissionCallback, Activity activity) {
        this.callback = permissionCallback;
        this.context = activity;
    }

    @Override
    public void onSuccess(Void value) {
        // Success becomes a grant only while the activity is alive. A null callback is skipped.
        if (callback != null && !context.isDestroyed()) {
            callback.onGranted(null);
        }
    }

    private final PermissionCallback2 callback;
    private final Activity context;
}
