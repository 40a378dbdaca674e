package unnamed;

import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatHistoryCallback2 extends IIllIllIIl implements IIIllIlIIllIIl {
    public final ChatActivity chatActivity;

    public ChatHistoryCallback2(ChatActivity chatActivity) {
        super(1);
        this.chatActivity = chatActivity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ChatHistoryResponse. Any other type throws ClassCastException
        // before the activity is touched.
        this.handleChatHistory((ChatHistoryResponse) o);
        return lIllIIIIlIII.INSTANCE;
    }

    public final void handleChatHistory(ChatHistoryResponse it) {
        lIIIlllllIlIlII.IlIIIIllllIlIll(it, "it");
        // The refresh flag is read from the response itself.
        ChatActivity.showChatHistory(chatActivity, it.isRefresh(), it);
    }
}
