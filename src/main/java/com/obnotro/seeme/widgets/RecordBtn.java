/*
 * Draws a progress ring around a filled disc and reports when progress first reaches max.
 * setProgress clamps the value into 0..max, redraws, and calls the listener only on the step from
 * below max to max. onDraw sizes the ring, arc and optional seconds label from the view's shorter
 * side.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Round record button: a white disc inside a ring whose red arc shows progress / max (in
 * milliseconds), optionally with the seconds recorded. Reaching max tells the listener once.
 */
public class RecordBtn extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public int max = 100;
    public int progress;
    public boolean showProgressText;
    public OnRecordListener listener;

    public interface OnRecordListener {
        void onRecordFinish();
    }

    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setMax(int max) {
        // Kept at least 1 because onDraw divides by max.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        // Comparing the old and new state makes the listener fire once per crossing. Setting a
        // full value again does not repeat the call, but dropping below max and coming back does.
        boolean wasFinished = progress >= max;
        progress = Math.max(0, Math.min(value, max));
        invalidate();
        if (!wasFinished && progress >= max && listener != null) {
            listener.onRecordFinish();
        }
    }

    public void setShowProgressText(boolean show) {
        this.showProgressText = show;
        invalidate();
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centred on the radius, so pulling in by one stroke width keeps the ring
        // inside the view. For a 120 px view, the stroke is 10 and the ring radius is 50.
        float radius = size / 2f - stroke;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x66FFFFFF);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.RED);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at 270 degrees, which is the top, and sweeps clockwise. Progress 2500 of
        // max 10000 sweeps 90 degrees.
        canvas.drawArc(arcRect, 270f, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isEnabled() ? Color.WHITE : Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius - stroke, paint);
        if (showProgressText && progress > 0) {
            paint.setColor(Color.RED);
            paint.setTextSize(size / 4f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Integer division shows whole seconds, so 2500 ms reads 2s. The baseline is shifted
            // by half of ascent plus descent so the text centres vertically on cy.
            canvas.drawText(String.format(Locale.ENGLISH, "%ds", progress / 1000), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
