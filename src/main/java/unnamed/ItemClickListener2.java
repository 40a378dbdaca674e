/*
 * Click handler for one emoticon item. It passes the click to the adapter's listener as a
 * long-click event for that item.
 */
package unnamed;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {

    public final EmoticonAdapter adapter;
    public final ListItem emojiItem;

    public ItemClickListener2(EmoticonAdapter emoticonAdapter, ListItem emojiItem) {
        this.adapter = emoticonAdapter;
        this.emojiItem = emojiItem;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when the adapter has no listener set.
        if (EmoticonAdapter.getListener(adapter) != null) {
            EmoticonAdapter.getListener(adapter).onEmoticonLongClick(emojiItem);
        }
    }
}
