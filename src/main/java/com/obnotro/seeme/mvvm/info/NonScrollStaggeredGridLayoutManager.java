/*
 * Lays out items in a staggered grid like its parent class, but reports that it can scroll neither
 * vertically nor horizontally, so a RecyclerView using it does not scroll.
 */
package com.obnotro.seeme.mvvm.info;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class NonScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public NonScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }


    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
