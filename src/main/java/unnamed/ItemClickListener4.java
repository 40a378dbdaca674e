/*
 * Binds a click to a fixed adapter position and forwards that position to the adapter's item
 * listener.
 */
package unnamed;

import android.view.View;

/**
 * 列表项点击监听，回调所在位置
 */
public class ItemClickListener4 implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final  int position;

    public ItemClickListener4(PhotoAdapter adapter1, int position1) {
        adapter = adapter1;
        position = position1;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched again at each click, so it is whatever the adapter holds at that
        // moment.
        PhotoAdapter.getListener(adapter).onItemClick(position);
    }
}
