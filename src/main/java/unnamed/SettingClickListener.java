package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings button of the splash permission rationale: opens this app's page in the system
 * settings, where the denied permissions can be granted.
 */
public final class SettingClickListener extends Lambda implements Function1 {
    public final SplashPermissionCallback this$0;

    public SettingClickListener(SplashPermissionCallback splashPermissionCallback) {
        super(1);
        this.this$0 = splashPermissionCallback;
    }

    public final void invoke(MaterialDialog dialog) {
        IntrinsicsKt.checkParameterNotNull(dialog, "dialog");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.this$0.activity.getPackageName(), null));
        this.this$0.activity.startActivity(intent);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }
}
