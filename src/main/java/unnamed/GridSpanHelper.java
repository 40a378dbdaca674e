/*
 * Installs a span lookup on a RecyclerView's grid that asks a SpanSizeProvider for each position.
 * The provider also receives the grid and the lookup that was in place before.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets an adapter decide the span size of its rows in a grid, falling back to the grid's own
 * lookup.
 */
public final class GridSpanHelper {

    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup baseSizeLookup, int position);
    }

    /**
     * Works only if the layout manager is already set when this is called.
     */
    public static void attach(RecyclerView recyclerView, SpanSizeProvider provider) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager is left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The previous lookup is kept before it is replaced, so the provider can fall back to
            // it.
            GridLayoutManager.SpanSizeLookup base = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.getSpanSize(grid, base, position);
                }
            });
            grid.setSpanCount(grid.getSpanCount());
        }
    }
}
