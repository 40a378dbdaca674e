/*
 * Dialog item listener bound to one chat screen and one history entry; choosing index 0 passes
 * that entry to ChatActivity.onHistoryClick, and any other index is ignored.
 */
package unnamed;

import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatHistoryCallback implements DialogFactory.ItemSelectListener {
    public final ChatActivity args;
    public final ChatHistoryData fn$historyData;

    public ChatHistoryCallback(ChatActivity chatActivity, ChatHistoryData chatHistoryData) {
        this.args = chatActivity;
        this.fn$historyData = chatHistoryData;
    }

    @Override
    public final void onItemSelected(int i) {
        if (i == 0) {
            ChatActivity.onHistoryClick(this.args, this.fn$historyData);
        }
    }
}
