/*
 * Draws four concentric stroked circles centred in the view, each from its own radius and alpha
 * field, all in ringColor. start() records mStartTime and subscribes a SweepTicker to an interval
 * that fires every goldPerTick ms. computeRingSize and ringAlpha turn the time since mStartTime,
 * shifted per ring, into a radius and an alpha, so they depend on start() having run. The static
 * setters and getters expose these fields and functions to outside callers. stop() disposes both
 * subscriptions, zeroes the alphas and cancels any AnimatorSets in animators.
 */
package com.obnotro.seeme.widgets;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.core.graphics.ColorUtils;
import unnamed.DisplayUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import unnamed.BezierInterpolator;
import unnamed.SweepTicker;
import unnamed.SchedulerProvider;
import io.reactivex.disposables.Disposable;

public class SweepView extends View {

    /**
     * Base radii in pixels, converted from dp when the instance is built; field initializers run
     * in order, so radius1–4 below start with these values.
     */
    public int ringRadius1 = DisplayUtils.dpToPx(76.0F);
    public int ringRadius2 = DisplayUtils.dpToPx(116.0F);
    public int ringRadius3 = DisplayUtils.dpToPx(165.0F);
    public int ringRadius4 = DisplayUtils.dpToPx(220.0F);

    /**
     * Scales progress, but the modulo in computeRingSize and ringAlpha uses a literal 1600, so the
     * cycle stays consistent only while this value is 1600.
     */
    public long mDuration = 1600;
    public long mStartTime;
    public BezierInterpolator lock;
    public Disposable subscription;

    public CompositeDisposable timerDisposable = new CompositeDisposable();

    public Paint mCirclePaint;
    public Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Interval period for start(), and also the per-ring phase delay: ring n starts
     * (n-1)*goldPerTick ms after ring 1.
     */
    public int goldPerTick = 80; //80ms
    public int radius1 = ringRadius1;
    public int radius2 = ringRadius2;
    public int radius3 = ringRadius3;
    public int radius4 = ringRadius4;
    /**
     * Both lists are filled in the constructor in ring order 1 to 4 and hold equal values at that
     * point.
     */
    public ArrayList<Integer> radius = new ArrayList<>();
    public ArrayList<Integer> baseRadii = new ArrayList<>();
    public int alpha1 = 0;
    public int alpha2 = 0;
    public int alpha3 = 0;
    public int alpha4 = 0;
    public int ringColor = Color.parseColor("#FE6100");
    public int index = 0;
    public ArrayList<AnimatorSet> animators = new ArrayList<>();
    public int tickCount = 0;

    public SweepView(Context context) {
        this(context, null);
    }

    public SweepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lock = new BezierInterpolator();

        // One Paint, stroked 2dp wide; onDraw replaces its colour before each circle.
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(ringColor);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(DisplayUtils.dpToPx(2.0F));
        radius.add(radius1);
        radius.add(radius2);
        radius.add(radius3);
        radius.add(radius4);

        baseRadii.add(ringRadius1);
        baseRadii.add(ringRadius2);
        baseRadii.add(ringRadius3);
        baseRadii.add(ringRadius4);
    }

    public void start() {
        index = 0;
        // Zero point for all timing; before the first start() it is 0, so elapsed time would be
        // the whole wall-clock value.
        mStartTime = System.currentTimeMillis();
        subscription = Observable.interval(goldPerTick, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider.handleResult()).subscribe(new SweepTicker(this));
    }

    // Radius grows to 1.38x the base radius during the first half of a cycle and shrinks back in the second.
    public final int computeRingSize(int index, int baseRadius) {
        long now = System.currentTimeMillis();
        // Shifts each ring's phase: index 3 runs 160 ms behind index 1. For index > 1 this is
        // negative during the first (index-1)*80 ms, and Java's % keeps the sign, giving progress
        // below 0.
        long delta = now - mStartTime - (index - 1) * goldPerTick;

        // Example: delta 400 gives progress 0.25, doubled to 0.5; the interpolator returns 0.5
        // there, so base 100 becomes 100 + 0.38*100*0.5 = 119. At delta 800 it peaks at 138.
        float progress = (delta % 1600) * 1F / mDuration;
        if (progress <= 0.5) {
            progress = progress * 2;
            return (int) (baseRadius + 0.38 * baseRadius * mInterpolator.getInterpolation(progress));
        }
        // Remaps 0.5–1 onto 0–1 so the radius falls from 1.38x back to the base, meeting the first
        // half at 1.38x.
        progress = progress * 2 - 1;
        return (int) (1.38 * baseRadius - 0.38 * baseRadius * mInterpolator.getInterpolation(progress));
    }

    public void stop() {
        // The null checks let stop() run before start() or a second time.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Nothing in this class creates a new CompositeDisposable, so after the first stop() the
        // null check skips the block.
        timerDisposable = null;
        mStartTime = 0;
        alpha1 = 0;
        alpha2 = 0;
        alpha3 = 0;
        alpha4 = 0;
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).cancel();
        }
        animators.clear();
    }

    // The first ring fades in fully; the outer rings fade in later and to lower maximum opacity.
    public final int ringAlpha(int index) {
        long now = System.currentTimeMillis();
        long delta;
        // Ring 1 has no phase offset; the other rings are delayed as in computeRingSize.
        if (index == 1) {
            delta = (now - mStartTime) % 1600;
        } else {
            delta = now - mStartTime - (index - 1) * goldPerTick;
        }
        float progress = 1F * (delta % 1600) / 1600;
        int alpha = 0;
        if (index == 1) {
            if (progress <= 0.5) {
                alpha = (int) (0xFF * mInterpolator.getInterpolation(2 * progress));
            } else {
                alpha = 0xFF;
            }
        } else if (index == 2) {
            // Example: progress 0.375 gives 4*0.125 = 0.5, interpolated to 0.5, so alpha =
            // 0.5*255*0.8 = 102; after the halfway point it holds at 204.
            if (progress <= 0.25) {
                alpha = 0;
            } else if (progress <= 0.5) {
                alpha = (int) (mInterpolator.getInterpolation((float) (4 * (progress - 0.25))) * 0xFF * 0.8);
            } else {
                alpha = (int) (0.8 * 0xFF);
            }
        } else if (index == 3) {
            if (progress <= 0.25) {
                alpha = 0;
            } else if (progress <= 0.5) {
                alpha = (int) (mInterpolator.getInterpolation((float) (4 * (progress - 0.25))) * 0xFF * 0.6);
            } else {
                // Plateau is 153 for ring 3.
                alpha = (int) (0.6 * 0xFF);
            }
        } else {
            // Any index other than 1, 2 or 3 lands here, with a plateau of 102.
            if (progress <= 0.25) {
                alpha = 0;
            } else if (progress <= 0.5) {
                alpha = (int) (mInterpolator.getInterpolation((float) (4 * (progress - 0.25))) * 0xFF * 0.4);
            } else {
                alpha = (int) (0.4 * 0xFF);
            }
        }
        return alpha;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is reset before every circle because all four share one Paint; rings are
        // drawn inner to outer, so outer strokes paint over inner ones where they overlap.
        mCirclePaint.setColor(ColorUtils.setAlphaComponent(ringColor, alpha1));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius1, mCirclePaint);
        mCirclePaint.setColor(ColorUtils.setAlphaComponent(ringColor, alpha2));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius2, mCirclePaint);
        mCirclePaint.setColor(ColorUtils.setAlphaComponent(ringColor,
                alpha3));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius3, mCirclePaint);
        mCirclePaint.setColor(ColorUtils.setAlphaComponent(ringColor,
                alpha4));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius4, mCirclePaint);
    }

    /**
     * Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static int setRadius1(SweepView view, int radius1) {
        view.radius1 = radius1;
        return radius1;
    }

    public static int setRadius2(SweepView view, int radius2) {
        view.radius2 = radius2;
        return radius2;
    }

    public static int setRadius3(SweepView view, int radius3) {
        view.radius3 = radius3;
        return radius3;
    }

    public static int setRadius4(SweepView view, int radius4) {
        view.radius4 = radius4;
        return radius4;
    }

    public static int setAlpha1(SweepView view, int alpha1) {
        view.alpha1 = alpha1;
        return alpha1;
    }

    public static int setAlpha2(SweepView view, int alpha2) {
        view.alpha2 = alpha2;
        return alpha2;
    }

    public static int setAlpha3(SweepView view, int alpha3) {
        view.alpha3 = alpha3;
        return alpha3;
    }

    public static int setAlpha4(SweepView view, int alpha4) {
        view.alpha4 = alpha4;
        return alpha4;
    }

    /**
     * Static forwarders to the instance timing functions and base radii.
     */
    public static int getRingAlpha(SweepView view, int index) {
        return view.ringAlpha(index);
    }

    public static int getRingSize(SweepView view, int index, int baseRadius) {
        return view.computeRingSize(index, baseRadius);
    }

    public static int getRingRadius1(SweepView view) {
        return view.ringRadius1;
    }

    public static int getRingRadius2(SweepView view) {
        return view.ringRadius2;
    }

    public static int getRingRadius3(SweepView view) {
        return view.ringRadius3;
    }

    public static int getRingRadius4(SweepView view) {
        return view.ringRadius4;
    }
}
