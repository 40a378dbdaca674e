/*
 * Kotlin one-argument function object that takes a chat history response and passes it, with its
 * refresh flag as a separate argument, to the chat activity captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatHistoryCallback2 extends Lambda implements Function1 {
    public final ChatActivity chatActivity;

    public ChatHistoryCallback2(ChatActivity chatActivity) {
        super(1);
        this.chatActivity = chatActivity;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a ChatHistoryResponse; a
        // null passes the cast but fails the non-null check below.
        this.handleChatHistory((ChatHistoryResponse) o);
        return Unit.INSTANCE;
    }

    public final void handleChatHistory(ChatHistoryResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChatActivity.showChatHistory(chatActivity, it.isRefresh(), it);
    }
}
