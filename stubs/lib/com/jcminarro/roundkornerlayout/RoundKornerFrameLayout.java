// Stand-in for RoundKornerLayouts 0.4 (com.jcminarro.roundkornerlayout), not served by any registry here: only the members this app calls.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose content is clipped to rounded corners (app:corner_radius or setCornerRadius).
 */
public class RoundKornerFrameLayout extends FrameLayout {
    private final CanvasRounder canvasRounder;

    public RoundKornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        canvasRounder = new CanvasRounder(this, attrs);
        setWillNotDraw(false);
    }

    public float getCornerRadius() {
        return canvasRounder.getCornerRadius();
    }

    public void setCornerRadius(float cornerRadius) {
        canvasRounder.setCornerRadius(cornerRadius);
        canvasRounder.updateSize(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasRounder.updateSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvasRounder.round(canvas, () -> super.draw(canvas));
    }

    /** Draws the layout without the rounded clip. */
    public static void superDraw(RoundKornerFrameLayout layout, Canvas canvas) {
        layout.drawUnclipped(canvas);
    }

    private void drawUnclipped(Canvas canvas) {
        super.draw(canvas);
    }
}
