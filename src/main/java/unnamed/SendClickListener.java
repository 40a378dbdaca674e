/*
 * One-argument Kotlin callback for the send action of the video chat keyboard. The Object overload
 * casts its argument to View, runs the View overload and returns Unit. The View overload reads the
 * keyboard's edit text and passes it on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.text.TextUtils;
import android.view.View;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

public final class SendClickListener extends Lambda implements Function1 {
    public final VideoChatKeyboardView keyboardView;

    // Clears the input and hands the typed text to the keyboard listener.
    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String content = this.keyboardView.getMEtText().getText().toString();
        // Empty text leaves the field and listener untouched. Non-empty text is cleared before the
        // listener gets it, and with no listener it is simply dropped.
        if (!TextUtils.isEmpty(content)) {
            this.keyboardView.getMEtText().setText("");
            VideoChatKeyboardView.OnChatKeyBoardListener listener = this.keyboardView.getMListener();
            if (listener != null) {
                listener.onTextSubmit(content);
            }
        }

    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public SendClickListener(VideoChatKeyboardView keyboardView) {
        // Arity 1 matches the single View parameter of the Function1 call.
        super(1);
        this.keyboardView = keyboardView;
    }
}
