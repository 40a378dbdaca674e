/*
 * Spaces the items of a RecyclerView grid by setting each item's offsets from its column, which is
 * its adapter position modulo spanCount. With includeEdge, spacing also borders the outer edges
 * and the first row. Without it, only the gaps between columns get space, and rows after the first
 * get topOffset above them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  public int spanCount;

  public int spacing;

  public int topOffset;

  public boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing, int topOffset, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.topOffset = topOffset;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    final int position = parent.getChildAdapterPosition(view);
    final int column = position % spanCount;

    if (includeEdge) {
      // Shares spacing so that one column's right offset plus the next column's left offset sums
      // to spacing. For spacing 12 and spanCount 3, the (left, right) pairs are (12, 4), (8, 8)
      // and (4, 12).
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;

      // Only the first row gets top space; later rows are separated by the bottom space of the row
      // above.
      if (position < spanCount) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;

    } else {

      // Right-to-left layouts mirror the offsets, so the first column sits against the right edge.
      if (DeviceInfo.isRtl()) {
        outRect.right = column * spacing / spanCount;
        outRect.left = spacing - (column + 1) * spacing / spanCount;
      } else {
        // Outer edges get zero: column 0 has left 0, and the last column has right spacing -
        // spanCount*spacing/spanCount, which is 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
      }

      if (position >= spanCount) {
        outRect.top = topOffset;
      }
    }
  }
}
