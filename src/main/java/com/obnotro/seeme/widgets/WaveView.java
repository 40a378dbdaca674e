/*
 * Draws expanding, fading circles centred in the view. addWave appends a Wave stamped with the
 * current time, accepting at most one per speed milliseconds. onDraw draws each wave whose age is
 * under mDuration, with radius and alpha taken from that age through mInterpolator, removes older
 * waves, and redraws every 10 ms while any remain. start subscribes a WaveTickConsumer to an
 * interval of speed milliseconds, and stop disposes that subscription. maxRadius follows the view
 * size unless setMaxRadius has been called.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.SchedulerProvider;
import unnamed.StyleableRes;
import unnamed.WaveTickConsumer;
import io.reactivex.disposables.Disposable;

/**
 * 电波
 */
public class WaveView extends View {

    public Paint mPaint;
    public int color;
    /**
     * Wall-clock time of the last accepted wave, used by addWave to enforce the speed gap.
     */
    public long lastWaveTime;

    public float maxRadius;
    public boolean maxRadiusSet;
    public float maxRadiusRate = 0.85f;
    public float initialRadius;
    public long mDuration = 1000;

    /**
     * Minimum gap in milliseconds between waves and also the interval period in start; start reads
     * it only when called.
     */
    public int  speed    = 500;
    public List<Wave> waves = new ArrayList<>();
    public Disposable subscription;
    public Interpolator mInterpolator = new LinearInterpolator();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int fillColor = 0;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.WaveView);
            // Index 0 of the styled attributes is read as the fill colour; when it is absent, or
            // attrs is null, color stays 0, a fully transparent colour.
            color = typedArray.getColor(0, fillColor);
            typedArray.recycle();
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
        setColor(color);
    }

    /**
     * Adds a new wave to the given view.
     */
    public static void emitWave(WaveView view) {
        view.addWave();
    }

    public final void addWave() {
        long currentTime = System.currentTimeMillis();
        // With speed 500, a call 300 ms after the last accepted wave adds nothing, while a call at
        // 500 ms or later adds one.
        if (currentTime - lastWaveTime < speed) {
            return;
        }
        Wave wave = new Wave();
        waves.add(wave);
        // Invalidating starts the draw loop in onDraw, which keeps itself going while waves exist.
        invalidate();

        lastWaveTime = currentTime;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            // Waves are kept only while their age is under mDuration, so the interpolation input
            // for a drawn wave stays between 0 and 1.
            if (System.currentTimeMillis() - wave.startTime < mDuration) {
                mPaint.setAlpha(wave.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, wave.getCurrentRadius(), mPaint);
            } else {
                iterator.remove();
            }
        }
        if (waves.size() > 0) {
            // Once the list is empty the loop stops until addWave invalidates again.
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // For a 400×300 view at rate 0.85, maxRadius = 300 × 0.85 / 2 = 127.5.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void start() {
        subscription = Observable.interval(speed, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider.handleResult())
                .subscribe(new WaveTickConsumer(this));
    }

    public void stop() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    private class Wave {

        public long startTime;

        public Wave() {
            startTime = System.currentTimeMillis();
        }

        public float getCurrentRadius() {
            // At 250 ms into a 1000 ms wave, percent is 0.25, so with the linear interpolator the
            // radius is initialRadius + 0.25 × (maxRadius − initialRadius).
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / mDuration;
            return initialRadius + mInterpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        public int getAlpha() {
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / mDuration;
            // Alpha falls from 100 at birth toward 0; at percent 0.25 with the linear interpolator
            // it is 75.
            return (int) (100 * (1 - mInterpolator.getInterpolation(percent)));
        }
    }

}
