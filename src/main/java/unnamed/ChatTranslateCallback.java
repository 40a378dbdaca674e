/*
 * Turns a translation result into a call to ChatActivity.applyTranslation, passing the message id
 * taken from the result's data. It works as a Kotlin one-argument function that returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatTranslateCallback extends Lambda implements Function1 {

    public final ChatActivity chatActivity;

    public final void onTranslated(Resource<TranslateTextResponse> it) {
        ChatActivity chatActivity = this.chatActivity;
        TranslateTextResponse response = it.getData();
        String msgId;
        // A missing response and a missing msgId both fall back to "". This means applyTranslation
        // runs for every result and never receives null.
        if (response != null) {
            String rawMsgId = response.msgId;
            String value;
            if (rawMsgId != null) {
                value = rawMsgId;
            } else {
                value = "";
            }

            msgId = value;
        } else {
            msgId = "";
        }

        ChatActivity.applyTranslation(chatActivity, msgId);
    }

    @Override
    public Object invoke(Object p1) {
        this.onTranslated((Resource<TranslateTextResponse>) p1);
        return Unit.INSTANCE;
    }

    public ChatTranslateCallback(ChatActivity chatActivity) {
        super(1);
        this.chatActivity = chatActivity;
    }
}
