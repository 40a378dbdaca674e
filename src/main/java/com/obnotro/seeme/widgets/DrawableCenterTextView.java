/*
 * Text view that shifts its canvas so the text and one compound drawable are centered together
 * instead of sitting at the edge. Only the first non-null drawable among left, top and right is
 * used, in that order.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DeviceInfo;

public class DrawableCenterTextView extends AppCompatTextView {
    public final Rect rect = new Rect();

    public DrawableCenterTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 将文字与第一个非空的复合图片（左、上、右）一起居中绘制
     */
    @Override
    public void onDraw(final Canvas canvas) {
        final Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // The block width is text plus drawable padding plus drawable; width 300 with text
                // 100, padding 8 and a 24px icon shifts right by (300 - 132) / 2 = 84.
                float textWidth = this.getPaint().measureText((this.getText().toString())) + this.getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth;
                canvas.translate((this.getWidth() - bodyWidth) / 2, 0);
            } else {
                Drawable drawableTop = drawables[1];
                if (drawableTop != null) {
                    // Vertical centering uses the text's bounding-box height, not the full line
                    // height.
                    this.getPaint().getTextBounds(this.getText().toString(), 0, this.getText().toString().length(), rect);
                    float textHeight = rect.height() + this.getCompoundDrawablePadding() + drawableTop.getIntrinsicHeight();
                    canvas.translate(0, (this.getHeight() - textHeight) / 2);
                } else {
                    Drawable drawableRight = drawables[2];
                    if (drawableRight != null) {
                        float textWidth = this.getPaint().measureText((this.getText().toString())) + this.getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();
                        float bodyWidth = textWidth;
                        // When DeviceInfo.isRtl() is true the same offset is applied to the left
                        // instead.
                        canvas.translate(((DeviceInfo.isRtl() ? -1 : 1) * (this.getWidth() - bodyWidth)) / 2, 0);
                    }
                }
            }
        }
        // The translation only moves the canvas; the superclass then draws text and drawable at
        // its usual positions within it.
        super.onDraw(canvas);
    }
}
