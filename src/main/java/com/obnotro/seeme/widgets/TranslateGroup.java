/*
 * A LinearLayout that re-measures two descendants, looked up by id, before the normal linear
 * layout places its children. A lookup that finds no view is skipped. Because LinearLayout
 * positions children from their measured sizes, the new measurements take effect in the same pass.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obnotro.seemeandroid.R;

public class TranslateGroup extends LinearLayout {

    public TranslateGroup(Context context) {
        super(context);
    }

    public TranslateGroup(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public TranslateGroup(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View translateGroup = this.findViewById(R.id.translate_group);
        if (translateGroup != null) {
            // Exact width of this layout, with height capped by this layout's measured height.
            translateGroup.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }

        View contentGroup = this.findViewById(R.id.contentGroup);
        if (contentGroup != null) {
            // The height bound is contentGroup's own previous measured height, so this pass can
            // keep or shrink that height but never grow it.
            contentGroup.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentGroup.getMeasuredHeight(), MeasureSpec.AT_MOST));
        }

        // Runs after the re-measure so that layout uses the updated sizes.
        super.onLayout(changed, left, top, right, bottom);
    }
}
