/*
 * Invoked with the clicked row view. It logs a click event, then opens the nickname dialog
 * prefilled with the nickname view's current text. A NicknameListener that holds this object
 * receives the dialog's result.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

/**
 * The nickname row of the profile editor: opens the nickname dialog with the current name.
 */
public final class UserInfoEditHost extends Lambda implements Function1 {
    public final UserInfoEditActivity this$0;

    public UserInfoEditHost(UserInfoEditActivity activity) {
        // Arity 1, for the single View argument.
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Fails at once when the click is delivered with a null view.
        IntrinsicsKt.checkParameterNotNull((View) o, "it");
        Analytics.getInstance().logEvent("infoedit_nickname_click");
        DialogFactory.showEditNicknameDialog(this$0, UserInfoEditActivity.getNicknameView(this$0).getText().toString(), new NicknameListener(this));
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
