/*
 * Splits the gift list into pages built from rows and columns through GridPager, and gives each
 * page a GiftCellAdapter over that page's gifts. A tap turns page and position into an index into
 * the full list. It then clears every gift's selected flag, sets the flag on the tapped gift,
 * stores that index in the activity, records the page and asks the activity to send. Cells read
 * the selected flag when they are bound, which shows the choice.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seemeandroid.R;

import java.util.List;

/**
 * The gift pages of the call screen: each cell shows a gift's icon, name and price; tapping one
 * selects it and sends it to the other user.
 */
public final class GiftGridAdapter extends GridPager<GiftSystemBean> {
    public final BaseVideoChatActivity activity;

    public GiftGridAdapter(BaseVideoChatActivity activity, List<GiftSystemBean> gifts, int rows, int columns) {
        super(gifts, rows, columns);
        this.activity = activity;
    }

    @Override
    public BaseAdapter createAdapter(List<GiftSystemBean> pageData, int pageIndex) {
        return new GiftCellAdapter(pageData);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id, int pageIndex) {
        // Maps page and in-page position to the full list: with a page size of 8, page 2 position
        // 3 gives 2 * 8 + 3 = 19.
        int index = pageIndex * getPageSize() + position;
        // A tap whose index lies past the end of the list changes nothing.
        if (index >= data.size()) {
            return;
        }
        // Clearing every flag first keeps at most one gift selected across all pages.
        for (GiftSystemBean gift : data) {
            gift.isSelectGift = false;
        }
        data.get(index).isSelectGift = true;
        BaseVideoChatActivity.setSelectedGift(activity, index, index);
        // Records the page that holds the tapped gift.
        setSelectedIndex(pageIndex);
        // Called only after the selection has been stored in the activity.
        BaseVideoChatActivity.sendSelectedGift(activity);
    }

    private final class GiftCellAdapter extends BaseAdapter {
        private final List<GiftSystemBean> gifts;

        GiftCellAdapter(List<GiftSystemBean> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public GiftSystemBean getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid supplies one, and inflates the gift layout only
            // when it does not.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.item_video_gift, parent, false);
            GiftSystemBean gift = getItem(position);
            ImageView icon = view.findViewById(R.id.gift_icon);
            ImageLoader2.getInstance().load(activity, new ImageRequest.ImageRequestBuilder().setUrl(gift.gicon).into(icon).build());
            ((TextView) view.findViewById(R.id.gift_name)).setText(gift.minSendNumber > 1 ? gift.name + " x" + gift.minSendNumber : gift.name);
            ((TextView) view.findViewById(R.id.gift_price)).setText(String.valueOf(gift.price * gift.minSendNumber));
            // Selected cells are drawn fully opaque and the others at 80% alpha, so the choice
            // stands out on every page.
            view.setSelected(gift.isSelectGift);
            view.setAlpha(gift.isSelectGift ? 1.0F : 0.8F);
            return view;
        }
    }
}
