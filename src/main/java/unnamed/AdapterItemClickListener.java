/*
 * Click listener that reports a row's index to the adapter's item listener.
 */
package unnamed;

import android.view.View;

public class AdapterItemClickListener implements View.OnClickListener {
    public final BindableViewHolder2 val$viewHolder;
    public final HeaderFooterAdapter this$0;

    public AdapterItemClickListener(HeaderFooterAdapter adapter, BindableViewHolder2 viewHolder) {
        this.this$0 = adapter;
        this.val$viewHolder = viewHolder;

    }

    @Override
    public void onClick(View v) {
        // Header rows shift positions: with 2 headers, adapter position 5 is reported as item 3.
        this$0.mItemClickListener.onItemClick(val$viewHolder.getAdapterPosition() - this$0.headers.size());
    }
}
