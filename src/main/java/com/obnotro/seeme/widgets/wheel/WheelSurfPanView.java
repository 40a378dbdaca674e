package com.obnotro.seeme.widgets.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obnotro.seeme.model.response.WheelConfigResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.CosineInterpolator;
import unnamed.LuckyWheelListener;
import unnamed.WheelAnimatorListener;

/**
 * The turning disc of a WheelSurfView: one coloured sector per prize, with the prize's image and
 * name. Sector 0 is centred under the pointer at the top when the disc is not turned.
 */
public class WheelSurfPanView extends View {
    public final List<WheelConfigResponse.Prize> prizes = new ArrayList<>();
    public final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public LuckyWheelListener animationListener;
    public ValueAnimator animator;
    // Degrees the disc is turned clockwise.
    public float angle;

    public WheelSurfPanView(Context context) {
        this(context, null);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static LuckyWheelListener getAnimationListener(WheelSurfPanView view) {
        return view.animationListener;
    }

    public final void setPrizes(List<WheelConfigResponse.Prize> list) {
        prizes.clear();
        prizes.addAll(list);
        invalidate();
    }

    public final boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Turns the disc five times and on until the prize at index sits under the pointer, easing in
     * and out over five seconds; then runs onEnd.
     */
    public final void startRotate(int index, Runnable onEnd) {
        if (prizes.isEmpty() || isRotating()) {
            return;
        }
        float sweep = 360f / prizes.size();
        float start = angle % 360f;
        float stop = 360f * 5 + (360f - index * sweep) % 360f;
        float[] eased = new float[1];
        animator = ValueAnimator.ofFloat(start, stop);
        animator.setDuration(5000);
        animator.setInterpolator(new CosineInterpolator(this, eased));
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addUpdateListener(new WheelAnimatorListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                angle = stop % 360f;
                onEnd.run();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (prizes.isEmpty() || size == 0) {
            return;
        }
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / prizes.size();
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < prizes.size(); i++) {
            WheelConfigResponse.Prize prize = prizes.get(i);
            sectorPaint.setColor(parseColor(prize.color, i));
            canvas.drawArc(arcRect, -90f - sweep / 2 + i * sweep, sweep, true, sectorPaint);
            // Image and name sit on the sector's middle line, drawn upright from the top.
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            Bitmap bitmap = prize.mBitmap != null ? prize.mBitmap : prize.mGiftBitmap;
            float side = radius / 4;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new RectF(cx - side / 2, cy - radius * 0.55f - side / 2,
                        cx + side / 2, cy - radius * 0.55f + side / 2), null);
            }
            if (prize.prize != null) {
                canvas.drawText(prize.prize, cx, cy - radius * 0.8f, textPaint);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    public static int parseColor(String color, int index) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            // No colour given: sectors alternate between two.
            return index % 2 == 0 ? 0xFFFF5F43 : 0xFFCE0037;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
