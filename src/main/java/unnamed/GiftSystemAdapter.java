/*
 * Backs a grid page with a fixed list of gifts. getView reuses the recycled row or inflates
 * item_chat_gift, loads the icon through ImageLoader2, and shows name and price scaled by
 * minSendNumber. It then marks the row from the gift's isSelectGift flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import java.util.List;

/**
 * One page of the chat's gift panel: each gift's icon, name and price; the selected gift is
 * highlighted.
 */
public final class GiftSystemAdapter extends BaseAdapter {
    public final ChatActivity activity;
    public final List<GiftSystemBean> gifts;

    public GiftSystemAdapter(ChatActivity activity, List<GiftSystemBean> gifts) {
        this.activity = activity;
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
        // The id is only the position, so ids do not stay with a gift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_chat_gift, parent, false);
        GiftSystemBean gift = getItem(position);
        ImageView icon = view.findViewById(R.id.gift_icon);
        TextView name = view.findViewById(R.id.gift_name);
        TextView price = view.findViewById(R.id.gift_price);
        ImageLoader2.getInstance().load(activity, new ImageRequest.Builder().url(gift.gicon).into(icon).build());
        // A name "Rose" with minSendNumber 3 shows "Rose x3"; with 1 or less only the name shows.
        name.setText(gift.minSendNumber > 1 ? gift.name + " x" + gift.minSendNumber : gift.name);
        // The price shown is for the minimum bundle; price 5 with minSendNumber 3 shows "15".
        price.setText(String.valueOf(gift.price * gift.minSendNumber));
        view.setSelected(gift.isSelectGift);
        // Both branches set the background, so a recycled row never keeps the highlight of the
        // gift it showed before; 0 removes the background.
        view.setBackgroundResource(gift.isSelectGift ? R.drawable.bg_gift_selected : 0);
        return view;
    }
}
