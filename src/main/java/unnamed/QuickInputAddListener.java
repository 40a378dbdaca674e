package unnamed;

import android.text.TextUtils;

import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The add button of the quick reply screen adds the typed text as a reply and empties the input.
 * Blank input adds nothing.
 */
public final class QuickInputAddListener extends Lambda implements Function1 {
    public final QuickReplyActivity activity;

    public QuickInputAddListener(QuickReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        String text = QuickReplyActivity.accessGetQuickInput(activity).getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            QuickReplyActivity.accessGetViewModel(activity).add(ChatViewModel.TYPE_TEXT, text);
            QuickReplyActivity.accessGetQuickInput(activity).setText("");
        }
        return Unit.INSTANCE;
    }
}
