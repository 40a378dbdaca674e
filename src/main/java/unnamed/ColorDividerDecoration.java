/*
 * Draws solid-colour dividers between RecyclerView items. getItemOffsets reserves mHeight pixels
 * after each qualifying child, and onDrawOver paints a ColorDrawable into that gap. Both methods
 * take header and footer counts from the adapter type and the axis from the layout manager, so a
 * vertical list gets lines below its items and a horizontal list gets lines to their right. The
 * two flags decide whether the last item and header/footer rows also get a divider.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * RecyclerView的分割线
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by every draw; its bounds are reset before each draw call.
     */
    public ColorDrawable dividerDrawable;
    /**
     * Divider thickness in pixels: the bottom gap in a vertical list, the right gap in a
     * horizontal one.
     */
    public int mHeight;
    /**
     * Inset added to the RecyclerView's own padding at the start of the cross axis (left for
     * vertical lists, top for horizontal ones); mPaddingRight is the matching inset at the end.
     */
    public int mPaddingLeft;
    public int mPaddingRight;
    /**
     * Only onDrawOver reads this flag; getItemOffsets still reserves the gap after the last
     * content item.
     */
    public boolean drawLastDivider = true;
    public boolean drawHeaderAndFooter = false;

    public ColorDividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        dividerDrawable = new ColorDrawable(color);
        mHeight = height;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    /**
     * Leaves both insets at 0, so lines span the RecyclerView's full padded width or height.
     */
    public ColorDividerDecoration(int color, int height) {
        dividerDrawable = new ColorDrawable(color);
        mHeight = height;
    }

    public void setDrawLastDivider(boolean drawLastDivider) {
        this.drawLastDivider = drawLastDivider;
    }

    public void setDrawHeaderAndFooter(boolean drawHeaderAndFooter) {
        this.drawHeaderAndFooter = drawHeaderAndFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), which fails the position >=
        // headerCount test and so gets no offset unless drawHeaderAndFooter is set.
        int position = parent.getChildAdapterPosition(view);
        int headerCount = 0;
        int footerCount = 0;
        if (parent.getAdapter() instanceof HeaderFooterAdapter) {
            headerCount = ((HeaderFooterAdapter) parent.getAdapter()).getHeaderCount();
            footerCount = ((HeaderFooterAdapter) parent.getAdapter()).getFooterCount();
        }
        // When an adapter matches both types, the BaseQuickAdapter counts win because this check
        // runs second.
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            footerCount = ((BaseQuickAdapter) parent.getAdapter()).getFooterLayoutCount();
        }
        // A missing or other layout manager keeps HORIZONTAL, so dividers then go on the right
        // side.
        int orientation = OrientationHelper.HORIZONTAL;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
        // Example: with 1 header, 1 footer and 10 adapter items, positions 1 through 8 get an
        // offset; positions 0 and 9 get one only when drawHeaderAndFooter is true.
        if ((position >= headerCount && position < parent.getAdapter().getItemCount() - footerCount) || drawHeaderAndFooter) {
            if (orientation == OrientationHelper.VERTICAL) {
                outRect.bottom = mHeight;
            } else {
                outRect.right = mHeight;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Checked here because itemCount below is read from the adapter.
        if (parent.getAdapter() == null) {
            return;
        }
        int headerCount = 0;
        // Any other adapter has no headers or footers: every item is a content row.
        int itemCount = parent.getAdapter().getItemCount();
        if (parent.getAdapter() instanceof HeaderFooterAdapter) {
            headerCount = ((HeaderFooterAdapter) parent.getAdapter()).getHeaderCount();
            // For this adapter the content bound comes from getCount() rather than getItemCount().
            itemCount = ((HeaderFooterAdapter) parent.getAdapter()).getCount();
        } else if (parent.getAdapter() instanceof BaseQuickAdapter) {
            headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            // Footers are subtracted so that itemCount marks the position just past the last
            // content row. For example, 12 items with 1 footer gives 11, so the last content row
            // is index 10.
            itemCount = parent.getAdapter().getItemCount()
                    - ((BaseQuickAdapter) parent.getAdapter()).getFooterLayoutCount();
        }

        int orientation = OrientationHelper.HORIZONTAL;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
        int left = 0, top = 0, right = 0, bottom = 0;
        //竖直方向需要画横线
        if (orientation == OrientationHelper.VERTICAL) {
            left = mPaddingLeft + parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
        }
        //水平方向需要画竖线
        else {
            // The mPaddingLeft and mPaddingRight insets become top and bottom insets when the
            // lines are vertical.
            top = mPaddingLeft + parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingRight;
        }

        // Only attached children are walked, so dividers are painted just for laid-out items.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final int index = parent.getChildAdapterPosition(child);
            // index大于等于header的个数 && 小于最后一项的位置，中间画线
            if ((index >= headerCount && index < itemCount - 1)
                    // index为最后一项，是否画线由drawLastDivider控制
                    || (index == itemCount - 1 && drawLastDivider)
                    // index为header或超出item范围，是否画线由drawHeaderAndFooter控制
                    || ((index < headerCount || index >= itemCount) && drawHeaderAndFooter)) {
                // Example with 1 header and itemCount 11: indices 1 to 9 always get a line, index
                // 10 only with drawLastDivider, and indices 0 and 11 only with
                // drawHeaderAndFooter.
                if (orientation == OrientationHelper.VERTICAL) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The line starts past the child's bottom margin and is mHeight tall, matching
                    // the gap getItemOffsets left below the child.
                    int top1 = child.getBottom() + params.bottomMargin;
                    int bottom1 = top1 + mHeight;
                    dividerDrawable.setBounds(left, top1, right, bottom1);
                    dividerDrawable.draw(c);
                } else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The same placement turned sideways: it starts after the right margin, is
                    // mHeight wide and spans from top to bottom.
                    int left1 = child.getRight() + params.rightMargin;
                    int right1 = left1 + mHeight;
                    dividerDrawable.setBounds(left1, top, right1, bottom);
                    dividerDrawable.draw(c);
                }
            }
        }
    }
}
