/*
 * Long-press handler for child views of chat list items: it reads the ChatHistoryData at the
 * pressed position from the activity's chat list and asks the activity to show its long-click menu
 * for that view.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatItemLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final ChatActivity activity;

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The position must be within the chat list's range, or get throws.
        ChatHistoryData data = (ChatHistoryData) ChatActivity.getChatList(this.activity).get(position);
        ChatActivity.showLongClickMenu(this.activity, data, view);
        // Returning false reports the long click as not consumed.
        return false;
    }

    public ChatItemLongClickListener(ChatActivity activity) {
        this.activity = activity;
    }
}
