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
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obnotro.seeme.model.response.WheelConfigResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.LuckyWheelListener;

/**
 * Lucky wheel: one coloured sector per prize (its picture and name), with the GO button in the
 * middle. A spin turns the wheel a few times and stops with the chosen prize under the pointer at
 * the top.
 */
public class WheelSurfView extends FrameLayout {
    public final Panel panel;
    public final ImageView goView;
    public LuckyWheelListener listener;
    public ValueAnimator animator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new Panel(context);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goView = new ImageView(context);
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        addView(goView, new LayoutParams(size, size, Gravity.CENTER));
        goView.setOnClickListener(v -> {
            if (listener != null && !isRotating()) {
                listener.onGoClicked(goView);
            }
        });
    }

    public void setRotateListener(LuckyWheelListener listener) {
        this.listener = listener;
    }

    public void setStartImageResource(int resId) {
        goView.setImageResource(resId);
    }

    public void setPrizes(List<WheelConfigResponse.Prize> prizes) {
        panel.prizes = prizes == null ? new ArrayList<>() : prizes;
        panel.invalidate();
    }

    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Spins to the prize at index (0 is the sector starting at the top, clockwise).
     */
    public void startRotate(int index) {
        int count = Math.max(1, panel.prizes.size());
        float sector = 360f / count;
        float from = panel.getRotation() % 360f;
        float to = 360f * 4 + (360f - (index * sector + sector / 2f));
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(4000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            panel.setRotation((Float) animation.getAnimatedValue());
            if (listener != null) {
                listener.onAnimationUpdate(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    String name = index >= 0 && index < panel.prizes.size() ? panel.prizes.get(index).prize : "";
                    listener.onWheelResult(index, name == null ? "" : name);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * The turning disc.
     */
    public static final class Panel extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rect = new RectF();
        public List<WheelConfigResponse.Prize> prizes = new ArrayList<>();

        public Panel(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = prizes.size();
            if (count == 0) {
                return;
            }
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = size / 2f;
            rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sector = 360f / count;
            for (int i = 0; i < count; i++) {
                WheelConfigResponse.Prize prize = prizes.get(i);
                float start = -90f + i * sector;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(parseColor(prize.color, i));
                canvas.drawArc(rect, start, sector, true, paint);
                double middle = Math.toRadians(start + sector / 2f);
                float tx = cx + (float) (Math.cos(middle) * radius * 0.7f);
                float ty = cy + (float) (Math.sin(middle) * radius * 0.7f);
                Bitmap picture = prize.mGiftBitmap != null ? prize.mGiftBitmap : prize.mBitmap;
                if (picture != null) {
                    float half = radius / 8f;
                    canvas.drawBitmap(picture, null, new RectF(tx - half, ty - half * 2.2f, tx + half, ty - half * 0.2f), paint);
                }
                paint.setColor(Color.WHITE);
                paint.setTextSize(radius / 9f);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(prize.prize == null ? "" : prize.prize, tx, ty + radius / 8f, paint);
            }
        }

        private static int parseColor(String color, int index) {
            try {
                return Color.parseColor(color);
            } catch (RuntimeException e) {
                return index % 2 == 0 ? 0xFFFF7043 : 0xFFFFB300;
            }
        }
    }
}
