package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

import java.util.List;

public final class GiftGridPager extends GridPager {
    @Override
    public BaseAdapter createAdapter(List list, int i) {
        return new GiftSystemAdapter(this.args, list);
    }

    public final ChatActivity args;

    public GiftGridPager(ChatActivity chatActivity, List list, int i, int i2) {
        super(list, i, i2);
        this.args = chatActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id, int pageIndex) {
        // eight gifts per page
        int i2 = position + (pageIndex * 8);
        // Turns a page-relative position into a list index: item 3 on page 2 is 3 + 2 * 8 = 19.
        GiftSystemBean giftSystemBean = (GiftSystemBean) ChatActivity.getGiftList(args).get(i2);
        // A status of 1 is cleared to 0 and saved, so this happens only on the first click.
        if (giftSystemBean.status == 1) {
            giftSystemBean.status = 0;
            ChatActivity.getGiftStore(args).saveGift(giftSystemBean);
        }
        // Only one gift stays selected: the previous one, if any (-1 means none), is unflagged
        // first.
        if (ChatActivity.getSelectedGiftPosition(args) != -1) {
            ((GiftSystemBean) ChatActivity.getGiftList(args).get(ChatActivity.getSelectedGiftPosition(args))).isSelectGift = false;
        }
        giftSystemBean.isSelectGift = true;
        ChatActivity.setSelectedGiftPosition(args, i2);
        ChatActivity.getGiftPager(args).setSelectedIndex(pageIndex);
        // When the selection moved to another page, setSelectedIndex is also called for the old
        // page.
        if (ChatActivity.getLastSelectedIndex(args) != pageIndex) {
            if (ChatActivity.getLastSelectedIndex(args) != -1) {
                ChatActivity.getGiftPager(args).setSelectedIndex(ChatActivity.getLastSelectedIndex(args));
            }
        }
        ChatActivity.setLastSelectedIndex(args, pageIndex);
        ChatActivity.refreshGifts(args);
    }

    /**
     * Appends a gift to the panel and shows it.
     */
    public void addGift(GiftSystemBean gift) {
        data.add(gift);
        if (getPager() != null) {
            getPager().notifyDataSetChanged();
        }
    }
}
