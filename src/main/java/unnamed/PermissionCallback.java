package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obnotro.seeme.mvvm.home.recommend.AuRecommendDialog;
import com.obnotro.seemeandroid.R;

import java.util.List;

public final class PermissionCallback implements PermissionCallback2 {
	public final AuRecommendDialog dialog;

	@Override
	public void onGranted(List<String> grantPermissions) {
		Intrinsics.checkNotNullParameter(grantPermissions, "grantPermissions");
		// The result has to be set before finish() for the caller to receive 101.
		this.dialog.setResult(101);
		this.dialog.finish();
	}

	@Override
	public void onDenied(List<String> deniedPermissions) {
		Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
		Analytics.getInstance().logEvent("au_chat_permission_failed_");
		// On denial the activity stays open; the shown dialog is stored on it.
		AuRecommendDialog.setPermissionDialog(this.dialog, PermissionUtils.newDialogBuilder(this.dialog).setMessage(R.string.permission_camera_microphone_fail).show());
	}

	public PermissionCallback(AuRecommendDialog dialog) {
		this.dialog = dialog;
	}
}
