/*
 * Draws expanding, fading circles from the view's center, filled with a diagonal linear gradient.
 * start() subscribes an RxJava interval that runs GradientWaveTimerConsumer; addWave() adds a
 * timestamped WaveCircle at most once per speed interval. onDraw() draws each live wave from its
 * age, drops expired ones and keeps redrawing every 10 ms while any remain. stop() disposes the
 * timer and clears all waves.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.GradientWaveTimerConsumer;
import unnamed.SchedulerProvider;
import io.reactivex.disposables.Disposable;
import unnamed.StyleableArrays;

public class GradientWaveView extends View {
    public Paint mPaint;
    public Disposable disposable;
    /**
     * Both the timer period and the minimum gap between waves, in milliseconds; a change only
     * affects the timer after the next start().
     */
    public int speed = 500;
    public float startRadius;   //开始半径
    public float maxRadius;   //最大半径
    public float maxRadiusRate = 0.85f; //最大半径比率

    public Interpolator mInterpolator = new LinearInterpolator();

    public long mDuration = 1000;
    public List<WaveCircle> waves = new ArrayList<>();
    public int startColor;
    public int endColor;
    public long lastWaveTime;
    /**
     * Once a radius is set explicitly, size changes no longer recompute it from maxRadiusRate.
     */
    public boolean maxRadiusSet;

    public GradientWaveView(Context context) {
        this(context, null);
    }

    public GradientWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableArrays.GradientWaveView);
            startColor = typedArray.getColor(1, 0x00000000); // default color
            endColor = typedArray.getColor(0, 0x00000000);
            typedArray.recycle();
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);

        // Before layout the measured size is normally 0, so onSizeChanged() swaps in a gradient
        // covering the real size.
        LinearGradient shader = new LinearGradient(getMeasuredWidth(), 0, 0, getMeasuredHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
    }

    /**
     * 设置波纹间隔
     *
     * @param speed 间隔，ms
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * 设置最大半径
     *
     * @param maxRadius 半径，px
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    /**
     * 设置最大半径比率
     *
     * @param maxRadiusRate 比率
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    /**
     * 设置初始半径
     *
     * @param initRadius 半径，px
     */
    public void setInitialRadius(float initRadius) {
        this.startRadius = initRadius;
    }

    /**
     * 设置波纹扩散时间
     *
     * @param duration 时间，ms
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // A 400 by 300 view at rate 0.85 gets a max radius of 300 * 0.85 / 2 = 127.5.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
        // The gradient runs from the top-right corner to the bottom-left corner.
        mPaint.setShader(new LinearGradient(w, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
    }

    public void start() {
        disposable = Observable.interval(speed, TimeUnit.MILLISECONDS).compose(SchedulerProvider.handleResult()).subscribe(new GradientWaveTimerConsumer(this));
    }

    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        waves.clear();
    }

    public final void addWave() {
        long now = System.currentTimeMillis();
        // Throttles waves so two within the same speed interval cannot both be added, whatever
        // calls addWave().
        if (now - lastWaveTime < speed) {
            return;
        }

        WaveCircle waveCircle = new WaveCircle();
        waves.add(waveCircle);
        invalidate();
        lastWaveTime = now;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator iterator = waves.iterator();

        while (iterator.hasNext()) {
            WaveCircle circle = (WaveCircle) iterator.next();
            // Waves older than mDuration are removed during the same pass, using the iterator so
            // the list is not changed mid-loop.
            if (System.currentTimeMillis() - circle.startTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                canvas.drawCircle((float) (this.getWidth() / 2), (float) (this.getHeight() / 2), circle.getRadius(), mPaint);
            } else {
                iterator.remove();
            }
        }

        // Redrawing stops by itself once the list is empty, for example after stop() clears it.
        if (waves.size() > 0) {
            postInvalidateDelayed(10L);
        }

    }

    public static void triggerWave(GradientWaveView view) {
        view.addWave();
    }

    public static float getInitialRadius(GradientWaveView view) {
        return view.startRadius;
    }

    public static Interpolator getInterpolator(GradientWaveView view) {
        return view.mInterpolator;
    }

    public static long getDuration(GradientWaveView view) {
        return view.mDuration;
    }

    public static float getMaxRadius(GradientWaveView view) {
        return view.maxRadius;
    }

    public static Disposable getDisposable(GradientWaveView view) {
        return view.disposable;
    }

    private class WaveCircle {
        public long startTime;

        public WaveCircle() {
            startTime = System.currentTimeMillis();
        }

        public float getRadius() {
            // Age as a fraction of the duration: 250 ms of 1000 gives 0.25.
            float progress = ((float) (System.currentTimeMillis() - startTime) * 1.0F) / mDuration;
            // With a linear interpolator at 0.25, the radius is a quarter of the way from
            // startRadius to maxRadius.
            float radius = startRadius + (maxRadius - startRadius) * mInterpolator.getInterpolation(progress);
            return radius;
        }

        public int getAlpha() {
            float progress = ((float) (System.currentTimeMillis() - startTime) * 1.0F) / mDuration;
            // Alpha falls from 100 at birth toward 0 at the end; at 0.25 it is 75, so waves stay
            // partly transparent even when new.
            int alpha = (int) (100.0F * (1.0F - mInterpolator.getInterpolation(progress)));
            return alpha;
        }

        public static long getStartTime(WaveCircle circle) {
            return circle.startTime;
        }
    }
}
