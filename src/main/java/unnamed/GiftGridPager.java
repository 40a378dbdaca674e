/*
 * Pages a chat screen's gift list into grids, with a GiftSystemAdapter per page, and handles a tap
 * on a gift by updating selection state held in ChatActivity before redrawing the gifts.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

import java.util.List;

public final class GiftGridPager extends GridPager {
    @Override
    public BaseAdapter createAdapter(List list, int pageIndex) {
        return new GiftSystemAdapter(this.activity, list);
    }

    public final ChatActivity activity;

    public GiftGridPager(ChatActivity chatActivity, List list, int rows, int columns) {
        super(list, rows, columns);
        this.activity = chatActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id, int pageIndex) {
        // eight gifts per page
        int index = position + (pageIndex * 8);
        // Turns the page-local position into an index in the full list; for example, position 3 on
        // page 2 is gift 19.
        GiftSystemBean giftSystemBean = ChatActivity.getGiftList(activity).get(index);
        // A status of 1 is reset to 0 and the changed bean is saved through the gift store.
        if (giftSystemBean.status == 1) {
            giftSystemBean.status = 0;
            ChatActivity.getGiftStore(activity).saveGift(giftSystemBean);
        }
        // A selected position of -1 means no gift is selected yet; otherwise the old gift's flag
        // is cleared, so only one gift stays marked.
        if (ChatActivity.getSelectedGiftPosition(activity) != -1) {
            ChatActivity.getGiftList(activity).get(ChatActivity.getSelectedGiftPosition(activity)).isSelectGift = false;
        }
        giftSystemBean.isSelectGift = true;
        ChatActivity.setSelectedGiftPosition(activity, index);
        ChatActivity.getGiftPager(activity).setSelectedIndex(pageIndex);
        // When the last page differs from this one and is not -1, the pager is also given that old
        // page index after the current one.
        if (ChatActivity.getLastSelectedIndex(activity) != pageIndex) {
            if (ChatActivity.getLastSelectedIndex(activity) != -1) {
                ChatActivity.getGiftPager(activity).setSelectedIndex(ChatActivity.getLastSelectedIndex(activity));
            }
        }
        ChatActivity.setLastSelectedIndex(activity, pageIndex);
        // The refresh runs last, so the redraw sees the updated flags and positions.
        ChatActivity.refreshGifts(activity);
    }

    /**
     * Appends a gift to the panel and shows it.
     */
    public void addGift(GiftSystemBean gift) {
        // notifyDataSetChanged only runs once a pager exists; until then the gift is only held in
        // data.
        data.add(gift);
        if (getPager() != null) {
            getPager().notifyDataSetChanged();
        }
    }
}
