package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * A request to draw over other apps; the callbacks hear whether it was granted.
 */
public abstract class PermissionTask implements Launcher {
    public final PermissionSource source;
    public ResultCallback5<Void> grantedCallback;
    public ResultCallback5<Void> deniedCallback;
    public RationaleHandler<Void> rationale = (context, data, executor) -> executor.execute();

    public PermissionTask(PermissionSource source) {
        this.source = source;
    }

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @Override
    public Launcher addCallback(ResultCallback5<Void> callback) {
        grantedCallback = callback;
        return this;
    }

    @Override
    public Launcher addErrorCallback(ResultCallback5<Void> callback) {
        deniedCallback = callback;
        return this;
    }

    public final void onGranted() {
        if (grantedCallback != null) {
            grantedCallback.onResult(null);
        }
    }

    public final void onDenied() {
        if (deniedCallback != null) {
            deniedCallback.onResult(null);
        }
    }

    /**
     * Shows the reason, which then goes on to ask.
     */
    public final void requestPermission(PermissionListener executor) {
        rationale.showRationale(source.getContext(), null, executor);
    }

    /** The user would not be asked: counts as denied. */
    public void cancel() {
        onDenied();
    }
}
