package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seeme.ui.adapter.VideoChatMsgAdapter;

/**
 * The gift icon of a received gift message, shown in place of the gift's name like a sent one.
 */
public class RecvMsgContentBitmapTarget extends MsgContentBitmapTarget {
    public RecvMsgContentBitmapTarget(VideoChatMsgAdapter adapter, RoomMsgItem item, BaseViewHolder helper) {
        super(adapter, item, helper);
    }
}
