/*
 * Supplies emoticon grid cells from a list of ListItem entries. Each newly inflated cell is sized
 * from itemHeight and itemSize, then each bind fills its icon and optional name and wires a click
 * listener for that item. setItemSize fixes the sizes and asks the grid to redraw, and the
 * listener stored by setListener is read back through the static getListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Grid adapter over ListItem entries. Call setItemSize before the list first draws, because
 * cell sizes are fixed only when a cell is inflated.
 */
public class EmoticonAdapter extends BaseAdapter {

    /**
     * Both sizes stay 0 until setItemSize runs, so a cell inflated before then gets zero height
     * and a zero-sized image.
     */
    public int itemHeight = 0;
    public int itemSize = 0;
    public boolean showName = false;
    public Context mContext;
    public List<ListItem> data;
    public EmoticonListener listener;

    public EmoticonAdapter(Context context, List<ListItem> list, boolean isShowName) {
        mContext = context;
        data = list;
        showName = isShowName;
    }

    public static EmoticonListener getListener(EmoticonAdapter adapter) {
        return adapter.listener;
    }

    public void setItemSize(int height, int padding) {
        itemHeight = height;
        // The image is square, with the padding taken off the height: height 120 and padding 20
        // give a 100 by 100 image in a 120-high cell.
        itemSize = itemHeight - padding;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ListItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(LayoutIds2.keyboard_emoticon_item, parent, false);
            // Sizes are applied only here, on inflation, so a recycled view keeps the sizes it was
            // built with even after setItemSize changes them.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            viewHolder = new ViewHolder(convertView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
            viewHolder.emoticonImage.setLayoutParams(layoutParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ListItem emoticon = getItem(position);
        // A null entry leaves a recycled view showing its previous icon, name and click listener.
        if (emoticon != null) {
            viewHolder.emoticonImage.setBackgroundResource(DrawableIds.emoticon_bg);
            if (showName) {
                viewHolder.nameView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setText(getItem(position).getName());
            } else {
                viewHolder.nameView.setVisibility(View.GONE);
            }
            viewHolder.emoticonImage.setImageDrawable(ImageManager.getInstance(mContext).getDrawable(emoticon.getIconUri()));
            // A new listener is bound on every call, so a recycled cell's click goes to the item
            // it now shows.
            convertView.setOnClickListener(new ItemClickListener2(this, emoticon));
        }
        return convertView;
    }

    public void setListener(EmoticonListener emoticonKeywordListener) {
        listener = emoticonKeywordListener;
    }

    public interface EmoticonListener {
        void onEmoticonClick(int position);

        void onEmoticonLongClick(ListItem emoticon);
    }

    static class ViewHolder {
        public ImageView emoticonImage;
        public TextView nameView;

        public ViewHolder(View view) {
            this.emoticonImage = (ImageView) view.findViewById(RecyclerViewIds.emoticon_item_image);
            this.nameView = (TextView) view.findViewById(RecyclerViewIds.emoticon_item_text);
        }
    }
}
