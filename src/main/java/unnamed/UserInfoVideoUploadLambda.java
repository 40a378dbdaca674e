/*
 * Wraps a MaterialDialog callback as a one-argument Kotlin function: invoke casts its argument,
 * passes it to onUploadEvent and returns Unit.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;

public final class UserInfoVideoUploadLambda extends Lambda implements Function1 {
    public final UserInfoVideoUploadActivity activity;

    public final void onUploadEvent(MaterialDialog it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        UserInfoVideoUploadActivity host = this.activity;
        // The dialog itself is only checked, then ignored; the captured activity goes through its
        // callSuperBackPressed path.
        UserInfoVideoUploadActivity.callSuperBackPressed(host);
    }

    @Override
    public Object invoke(Object o) {
        this.onUploadEvent((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public UserInfoVideoUploadLambda(UserInfoVideoUploadActivity activity) {
        super(1);
        this.activity = activity;
    }
}
