/*
 * Handles the choice of a delete item for one message row. It logs an analytics event, asks the
 * message view model to remove the message by its aid, then drops the row from the adapter.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;

public final class MessageDeleteListener2 implements DialogFactory.ItemSelectListener {
    public final MessageListBean messageBean;
    public final MessageItemActionListener owner;
    public final View view;
    public final int position;
    public final BaseQuickAdapter adapter;

    @Override
    public final void onItemSelected(int position) {
        Analytics.getInstance().logEvent("msg_list_delete_click");
        MessageViewModel viewModel = MessageListFragment.getViewModel(this.owner.this$0);
        String aid = this.messageBean.aid;
        // A null aid throws here, before any removal happens.
        IntrinsicsKt.checkNotNullMessage(aid, "it.aid");
        viewModel.remove(aid);
        // Uses the row position captured at construction, not the position argument; the bounds
        // check skips the adapter removal if the data has since shrunk below it.
        if (this.position < this.adapter.getData().size()) {
            this.adapter.remove(this.position);
        }
    }

    public MessageDeleteListener2(MessageListBean messageListBean, MessageItemActionListener listener, View view2, int i, BaseQuickAdapter baseQuickAdapter) {
        this.messageBean = messageListBean;
        this.owner = listener;
        this.view = view2;
        this.position = i;
        this.adapter = baseQuickAdapter;
    }
}
