/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, both filling this FrameLayout. Layout manager,
 * adapter, decoration and scroll-listener calls are forwarded straight to the inner list.
 * Pull-to-refresh stays off until setRefreshListener supplies a listener and turns it on. The
 * public fields and getters give direct access to both inner views.
 */
package com.obnotro.seeme.widgets.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * A RecyclerView inside a pull-to-refresh layout. Pulling the list down calls the refresh
 * listener; setRefreshing shows or hides the spinner.
 */
public class EasyRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout mPtrLayout;
    public final RecyclerView mRecycler;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPtrLayout = new SwipeRefreshLayout(context);
        // Without a listener the pull does nothing.
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        // Turning off clip-to-padding lets items scroll through any padding set on the list
        // instead of being cut off at its edge.
        mRecycler.setClipToPadding(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Turned on here because the constructor leaves the pull disabled until a listener is
        // given.
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean isRefreshing) {
        mPtrLayout.setRefreshing(isRefreshing);
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }
}
