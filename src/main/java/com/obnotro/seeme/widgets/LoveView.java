/*
 * Draws a filled red heart centred in the view, rebuilding its Path from a parametric curve on
 * each draw.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LoveView extends View {

    public float scale = 5; // Scale factor of the heart shape.
    public Paint paint;
    public Path path;

    public LoveView(Context context) {
        super(context);
        init();
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);

        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cleared so each draw does not append to the previous curve.
        path.reset();

        int w = this.getMeasuredWidth() / 2;
        int h = this.getMeasuredHeight() / 2;

        // Starts at t = 0, where x = 0 and y = 13 - 5 - 2 - 1 = 5.
        path.moveTo(w, h - 5 * scale);

        for (double t = 0; t <= Math.PI * 2; t += 0.001) {
            float x = (float) (16 * Math.sin(t) * Math.sin(t) * Math.sin(t));
            float y = (float) (13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t));
            // y is subtracted because screen y grows downward; with scale 5, x reaching ±16 spans
            // 80 pixels each side of centre.
            path.lineTo(w - x * scale, h - y * scale);
        }

        canvas.drawPath(path, paint);
    }
}
