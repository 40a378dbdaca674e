/*
 * Long-press handler for the conversation list. It shows the long-press options in a popup and
 * passes the row's bean, view, position and adapter to MessageDeleteListener2, which carries out
 * the choice.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seemeandroid.R;

/**
 * A long press on a conversation offers to delete it (MessageDeleteListener2).
 */
public final class MessageItemActionListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final MessageListFragment this$0;

    public MessageItemActionListener(MessageListFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageListBean bean = (MessageListBean) adapter.getItem(position);
        // Returning true consumes the press even when nothing is shown, so a long press with no
        // row or in edit mode never counts as a click.
        if (bean == null || this$0.adapter.editMode) {
            return true;
        }
        // The popup's entries come from a string array resource.
        String[] items = view.getResources().getStringArray(R.array.msg_item_long_array);
        DialogFactory.showPopupList(view, items, new MessageDeleteListener2(bean, this, view, position, adapter));
        return true;
    }
}
