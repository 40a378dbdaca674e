/*
 * Stacks the prize panel and a centred GO image, and spins the panel with a ValueAnimator that
 * writes each animated angle into the panel's rotation. A GO tap reaches the listener only while
 * no spin is running. startRotate computes a target that lands the chosen sector's middle at the
 * top after four extra turns, and on a normal end reports the index and prize name. Detaching from
 * the window cancels a running spin, which suppresses the result.
 */
package com.obnotro.seeme.widgets.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obnotro.seeme.model.response.WheelConfigResponse;

import java.util.List;

import unnamed.CosineInterpolator;
import unnamed.LuckyWheelListener;
import unnamed.WheelAnimatorListener;

/**
 * Lucky wheel: one coloured sector per prize (its picture and name), with the GO button in the
 * middle. A spin turns the wheel a few times and stops with the chosen prize under the pointer at
 * the top.
 */
public class WheelSurfView extends FrameLayout {
    public final WheelSurfPanView panel;
    public final ImageView goView;
    public LuckyWheelListener listener;
    public ValueAnimator animator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new WheelSurfPanView(context);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goView = new ImageView(context);
        // Converts 72 dp to pixels using the display density, so the button keeps the same
        // physical size across screens.
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        addView(goView, new LayoutParams(size, size, Gravity.CENTER));
        goView.setOnClickListener(v -> {
            // Taps during a spin are ignored, so the button cannot start a second spin while one
            // is running.
            if (listener != null && !isRotating()) {
                listener.onGoClicked(goView);
            }
        });
    }

    public void setRotateListener(LuckyWheelListener listener) {
        this.listener = listener;
        // The same listener is shared with the panel, which exposes it through its static getter.
        panel.listener = listener;
    }

    public void setStartImageResource(int resId) {
        goView.setImageResource(resId);
    }

    public void setPrizes(List<WheelConfigResponse.Prize> prizes) {
        panel.setPrizes(prizes);
    }

    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Spins to the prize at index (0 is the sector starting at the top, clockwise).
     */
    public void startRotate(int index) {
        // At least 1 keeps the sector size finite when there are no prizes.
        int count = Math.max(1, panel.prizes.size());
        float sector = 360f / count;
        // Starting from the current angle reduced below 360 keeps the wheel's visual position. A
        // later spin therefore begins from the remainder of the last one.
        float from = panel.getRotation() % 360f;
        // Turning clockwise by 360 minus a sector's middle angle brings that middle to the top.
        // With 4 prizes and index 1, the middle is at 135, so the spin ends at 1440 + 225 = 1665
        // degrees.
        float to = 360f * 4 + (360f - (index * sector + sector / 2f));
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(4000L);
        animator.setInterpolator(new CosineInterpolator(panel, new float[1]));
        animator.addUpdateListener(animation -> panel.setRotation((Float) animation.getAnimatedValue()));
        animator.addUpdateListener(new WheelAnimatorListener(panel));
        animator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel because onAnimationEnd also runs after a cancel, and a cancelled spin
            // reports no result.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null && !cancelled) {
                    // An index outside the prize list, or a null name, reports an empty name
                    // instead of failing.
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
        // Cancelling here stops rotation updates on a detached view. The cancel flag then keeps
        // the result from being reported.
        if (animator != null) {
            animator.cancel();
        }
    }
}
