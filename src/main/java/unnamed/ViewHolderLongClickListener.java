/*
 * On a long press, turns the holder's adapter position into a data position by subtracting the
 * header count. It then passes that to the adapter's long-click handler and returns its result as
 * the consumed flag.
 */
package unnamed;

import android.view.View;

public class ViewHolderLongClickListener implements View.OnLongClickListener {
   public final HeaderAdapter adapter;
   public final BindableViewHolder viewHolder;

   public ViewHolderLongClickListener(HeaderAdapter adapter, BindableViewHolder viewHolder) {
      this.adapter = adapter;
      this.viewHolder = viewHolder;
   }

   @Override
   public boolean onLongClick(View view) {
      // For example, two headers and adapter position 5 give item index 3.
      int position = this.viewHolder.getAdapterPosition() - this.adapter.headers.size();
      return this.adapter.longClickHandler.onItemLongClick(view, position);
   }
}
