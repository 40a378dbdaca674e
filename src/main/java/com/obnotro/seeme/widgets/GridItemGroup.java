/*
 * RelativeLayout that always makes itself square, using the width it is given as the height too.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class GridItemGroup extends RelativeLayout {
    public GridItemGroup(Context context) {
        super(context);
    }

    public GridItemGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, an UNSPECIFIED width gives 0; otherwise the width is the spec's
        // size.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        final int childWidthSize = getMeasuredWidth();
        // 以宽度作为宽高，使子项为正方形
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        // The same exact width spec is passed for both axes, so a width of 120 lays out children
        // in a 120 by 120 box.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
