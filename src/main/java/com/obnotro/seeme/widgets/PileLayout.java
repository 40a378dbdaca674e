/*
 * Places children left to right in rows, overlapping neighbours by itemSpacing, and starts a new
 * row lowered by the tallest item plus lineSpacing when the next child would pass the right
 * padding. onMeasure and onLayout each repeat this row walk over visible children, one to size the
 * group and one to place children, so both must change together. Children must carry
 * MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import unnamed.StyleableRes;

/**
 * 继承ViewGroup自定义堆叠布局
 */
public class PileLayout extends ViewGroup {

    public float lineSpacing; // 每行垂直间距 px
    /**
     * In px, subtracted from the running x after an item, so adjacent items overlap by this much.
     */
    public float itemSpacing; // 组件间水平距离 px

    public PileLayout(Context context) {
        this(context, null, 0);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.PileLayout);
        // Index 1 feeds lineSpacing (default 4dp) and index 0 feeds itemSpacing (default 10dp);
        // getDimension returns px, so both fields stay in px. recycle must come after the reads to
        // return the TypedArray to its pool.
        lineSpacing = ta.getDimension(1, dpToPx(4));
        itemSpacing = ta.getDimension(0, dpToPx(10));
        ta.recycle();
    }

    /**
     * Converts dp to px with the display density, e.g. 10dp at density 2.0 gives 20px.
     */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * 创建MarginLayoutParams
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // onMeasure, onLayout and measureChildWithMargins all need MarginLayoutParams; plain
        // LayoutParams would throw ClassCastException in the casts.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建MarginLayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {

        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 创建MarginLayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(LayoutParams lp) {

        return new MarginLayoutParams(lp);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        int parentWidth = r - l;
        int maxLineHeight = 0;
        int itemCount = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                int width = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

                // Wraps when the child with margins would cross the right padding. Example:
                // parentWidth 300, no padding, parentLeft 200, child 110 wide: 310 > 300, so it
                // starts the next row.
                if (parentLeft + width + getPaddingRight() > parentWidth) {
                    parentLeft = getPaddingLeft();
                    // The compound assignment converts the float sum back to int, dropping any
                    // fraction.
                    parentTop += (float) maxLineHeight + lineSpacing;
                    itemCount = 0;
                    maxLineHeight = 0;
                }

                childView.layout(lp.leftMargin + parentLeft, lp.topMargin + parentTop,
                        lp.leftMargin + parentLeft + childView.getMeasuredWidth(),
                        lp.topMargin + parentTop + childView.getMeasuredHeight());

                parentLeft += width;

                int height = lp.topMargin + childView.getMeasuredHeight() + lp.bottomMargin;
                // itemCount counts only the current row but is compared with the total child
                // count, so the subtraction is skipped only when a row already holds childCount -
                // 1 items.
                if (itemCount != childCount - 1) {
                    // 相邻组件重叠 itemSpacing
                    parentLeft -= itemSpacing;
                }

                maxLineHeight = Math.max(maxLineHeight, height);
                itemCount++;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int count = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                // A trailing GONE child skips the last-child step below, so the final row is added
                // here instead.
                if (i == childCount - 1) {
                    height += lineHeight;
                    width = Math.max(width, lineWidth);
                }
                continue;
            }

            // Measures against the group's full specs with no space marked used; margins come from
            // the child's MarginLayoutParams.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() +
                    lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() +
                    lp.topMargin + lp.bottomMargin;

            // Mirrors the overlap in onLayout. Example: available 300, lineWidth 200, childWidth
            // 110, itemSpacing 10: 200 + 110 - 10 = 300 is not greater than 300, so the child
            // stays and lineWidth becomes 300.
            if (lineWidth + childWidth - (count > 0 ? itemSpacing : 0) >
                    widthSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                height += lineHeight + lineSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
                count = 0;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                if (count > 0) {
                    lineWidth -= itemSpacing;
                }
            }
            count++;

            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // EXACTLY uses the given size; other modes use content plus padding, not limited to the
        // spec size.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width +
                getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height +
                getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
