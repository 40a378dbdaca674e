/*
 * Sets how many grid columns an adapter position takes. Header and footer view types span the
 * whole row, and every other item defers to the base lookup.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup implements GridSpanHelper.SpanSizeProvider {
   public final HeaderFooterAdapter adapter;

   @Override
   public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup baseSizeLookup, int position) {
      // The header and footer maps are keyed by view type, so a position is recognised by its
      // type, not its index.
      int viewType = this.adapter.getItemViewType(position);
      if (HeaderFooterAdapter.getHeaderViews(this.adapter).get(viewType) != null) {
         return layoutManager.getSpanCount();
      } else if (HeaderFooterAdapter.getFooterViews(this.adapter).get(viewType) != null) {
         return layoutManager.getSpanCount();
      } else {
         // Without a base lookup each ordinary item takes one span; with spanCount 3, headers and
         // footers get 3 and items get 1.
         return baseSizeLookup != null ? baseSizeLookup.getSpanSize(position) : 1;
      }
   }

   public GridSpanSizeLookup(HeaderFooterAdapter adapter) {
      this.adapter = adapter;
   }
}
