/*
 * Function1 that passes each translation response to the chat activity's applyTranslation and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class TranslateTextHandler extends Lambda implements Function1 {
    public final ChatActivity activity;

    public final void handleTranslation(TranslateTextResponse it) {
        ChatActivity.applyTranslation(this.activity, it);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument, so any non-null value that is not a
        // TranslateTextResponse throws ClassCastException.
        this.handleTranslation((TranslateTextResponse)p1);
        return Unit.INSTANCE;
    }

    public TranslateTextHandler(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
