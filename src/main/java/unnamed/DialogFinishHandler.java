/*
 * Kotlin function object used as a dialog callback: when invoked with a MaterialDialog it finishes
 * the activity held by the given SplashPermissionCallback.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogFinishHandler extends Lambda implements Function1 {
    public final SplashPermissionCallback this$0;

    public DialogFinishHandler(SplashPermissionCallback splashPermissionCallback) {
        super(1);
        this.this$0 = splashPermissionCallback;
    }

    public final void invoke(MaterialDialog dialog) {
        IntrinsicsKt.checkParameterNotNull(dialog, "dialog");
        // The dialog is only null-checked; finish() then runs on the callback's activity.
        this.this$0.activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point; the cast throws ClassCastException for a non-dialog
        // argument, and Unit is returned as Kotlin expects.
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }
}
