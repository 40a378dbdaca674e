/*
 * Dialog item handler for deleting a message: it logs a click event, removes the message by its
 * aid through the enclosing fragment's view model, and then drops the row from the adapter.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;

public final class MessageDeleteListener implements DialogFactory.ItemSelectListener {
    public final BaseQuickAdapter $adapter;
    public final View $itemView;
    public final int $position;
    public final MessageListBean $this_run;
    public final MessageItemActionListener this$0;

    public MessageDeleteListener(MessageListBean bean, MessageItemActionListener handler, View itemView, int position, BaseQuickAdapter baseQuickAdapter) {
        this.$this_run = bean;
        this.this$0 = handler;
        this.$itemView = itemView;
        this.$position = position;
        this.$adapter = baseQuickAdapter;
    }

    @Override
    public final void onItemSelected(int item) {
        Analytics.getInstance().logEvent("msg_list_delete_click");
        MessageViewModel model = MessageListFragment.getViewModel(this.this$0.this$0);
        String aid = this.$this_run.aid;
        IntrinsicsKt.checkNotNullMessage(aid, "it.aid");
        model.remove(aid);
        // The position was captured at construction. If the list has shrunk since then, removing
        // that position would be out of range, so the adapter removal is skipped and only the
        // model removal happens.
        if (this.$position < this.$adapter.getData().size()) {
            this.$adapter.remove(this.$position);
        }
    }
}
