/*
 * Callback that takes a View and, when the held EditText exists but is disabled, shows the
 * auto-reply turn-on notice toast. Otherwise it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import android.widget.EditText;

import com.obnotro.seemeandroid.R;

public final class AutoReplyNoticeAction extends Lambda implements Function1 {
    public final EditText inputField;

    public AutoReplyNoticeAction(EditText editText) {
        super(1);
        this.inputField = editText;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        IntrinsicsKt.checkParameterNotNull(view, "it");
        EditText editText = this.inputField;
        if (editText != null && !editText.isEnabled()) {
            ToastUtil.showToast(R.string.auto_reply_turn_on_notice);
        }
    }
}
