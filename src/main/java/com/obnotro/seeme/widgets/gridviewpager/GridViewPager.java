/*
 * Shows the pages built by a GridPager inside a ViewPager. Setting the data adapter attaches this
 * pager to it and rebuilds the pages. Each rebuild installs a fresh PagerAdapter whose count and
 * page views come from the GridPager, then restores the previous page index if it is still in
 * range. The page count is zero while no data adapter is set.
 */
package com.obnotro.seeme.widgets.gridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.GridPager;

/**
 * Pages of grids (the gift panel): each page shows one page of its GridPager's items.
 */
public class GridViewPager extends ViewPager {

    private GridPager<?> dataAdapter;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridViewPagerDataAdapter(GridPager<?> adapter) {
        this.dataAdapter = adapter;
        adapter.attach(this);
        notifyDataSetChanged();
    }

    public int getPageCount() {
        return dataAdapter != null ? dataAdapter.getPageCount() : 0;
    }

    /**
     * Builds the pages again from the items; the current page is kept when it still exists.
     */
    public void notifyDataSetChanged() {
        // Read before setAdapter, because setAdapter resets the pager to its first page.
        int current = getCurrentItem();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are their own keys, since instantiateItem returns the view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are only built when getCount is above zero, which requires a data adapter
                // to be set.
                View page = dataAdapter.createPage(container.getContext(), position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // With current page 4, the page is kept if 5 pages remain. If the items shrink to 3 pages,
        // the pager stays on the first page chosen by setAdapter.
        if (current < getPageCount()) {
            setCurrentItem(current, false);
        }
    }

    /**
     * Redraws the page holding the item at that index.
     */
    public void notifyItemChanged(int index) {
        if (dataAdapter != null && index >= 0) {
            // Integer division maps an item to its page: with a page size of 8, item 17 is on page
            // 2.
            dataAdapter.setSelectedIndex(index / dataAdapter.getPageSize());
        }
    }

    public static GridPager<?> getItemClickListener(GridViewPager pager) {
        return pager.dataAdapter;
    }

    public void selectPage(int page) {
        // Pages past the end are ignored. Negative values are passed to setCurrentItem, which
        // clamps them to the first page.
        if (page < getPageCount()) {
            setCurrentItem(page);
        }
    }
}
