/*
 * Handles the splash screen's permission result. A grant tells the activity's view model to
 * proceed. A denial logs an analytics event and then, unless the activity is finishing, does one
 * of two things. If some permission is always denied, it shows a dialog that offers settings or
 * exit. Otherwise it asks again for the permissions given at construction, when that array is
 * non-empty.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obnotro.seeme.mvvm.splash.SplashActivity;
import com.obnotro.seemeandroid.R;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Permission callback
 */
public final class SplashPermissionCallback implements PermissionCallback2 {
    public SplashPermissionCallback(SplashActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onGranted(List<String> grantPermissions) {
        IntrinsicsKt.checkParameterNotNull(grantPermissions, "grantPermissions");
        SplashActivity.getViewModel(activity).proceed();
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
        IntrinsicsKt.checkParameterNotNull(deniedPermissions, "deniedPermissions");
        // Logged before the finishing check, so the event is recorded even when no dialog or retry
        // follows.
        Analytics.getInstance().logEvent("splash_get_permission_failed");
        // A finishing activity gets neither a dialog nor a new request.
        if (activity.isFinishing()) {
            return;
        }
        // Always-denied permissions are not requested again; the positive button goes through
        // SettingClickListener and the negative through DialogFinishHandler, both built with this
        // callback.
        if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
            MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(Integer.valueOf(R.string.permission_title_permission_rationale), null);
            dialog.message(Integer.valueOf(R.string.permission_album_fail), null, null);
            dialog.positiveButton(Integer.valueOf(R.string.permission_setting), null,
                    new SettingClickListener(this));
            dialog.negativeButton(Integer.valueOf(R.string.exit), null,
                    new DialogFinishHandler(this));
            dialog.show();
        } else {
            // A null or empty array ends the method with no retry.
            final String[] requested = permissions;
            boolean isNullOrEmpty;
            if (requested != null && requested.length != 0) {
                isNullOrEmpty = false;
            } else {
                isNullOrEmpty = true;
            }

            // isNullOrEmpty ^ true is simply the negation of isNullOrEmpty.
            if (isNullOrEmpty ^ true) {
                SplashActivity.requestPermissions(activity, permissions);
                return;
            }

        }
    }

    /**
     * Package-visible rather than private, unlike permissions.
     */
    final SplashActivity activity;
    private final String[] permissions;
}
