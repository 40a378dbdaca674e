/*
 * Draws a circular progress ring: a full grey track plus a second arc whose length follows
 * progress/max, painted either with a sweep gradient or a single color. XML attributes set in
 * init() give the starting values, onMeasure() then fixes the center, radius and gradient, and
 * drawProgress() reads them on each frame. Progress can be set directly, which also notifies the
 * ProgressListener, or animated with a ValueAnimator from startAnimation().
 */
package com.obnotro.seeme.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import unnamed.CircleProgressAnimatorListener;
import unnamed.ProgressAnimatorListener;
import unnamed.StyleableArrays;

public class CircleProgressView extends View {
    public Paint mPaint;
    public float circleCenterX;
    public float circleCenterY;
    public float mRadius;

    public float mStrokeWidth;

    public int startAngle = 270;  //开始位置（12点为开始）
    public int sweepAngle = 360;  //扫过的弧度

    public int normalColor = 0xFFC8C8C8;    // 未读进度的颜色
    public int progressColor = 0xFE6100;  // 已读进度的颜色
    /**
     * When true and mShader exists, drawProgress paints the progress arc with the gradient and
     * ignores progressColor.
     */
    public boolean useShader = true;
    public Shader mShader;
    public int[] gradientColors = {0xFF4FEAAC, 0xFFA8DD51, 0xFFE8D30F, 0xFFA8DD51, 0xFF4FEAAC};

    public int max = 100;
    public int mProgress = 0;
    /**
     * Whole-number percent of max, truncated by the int cast and recomputed only in init() and
     * setProgress().
     */
    public int progressPercent;
    public int mDuration = 500;
    public ValueAnimator animator;

    public ProgressListener listener;
    /**
     * Set once onMeasure() has built a gradient around the real center; before that a color array
     * can only be stored for later.
     */
    public boolean shaderReady = false;

    public interface ProgressListener {
        void onEnd();

        void onProgressChanged(float curProgress, float maxProgress);
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public static ProgressListener getListener(CircleProgressView view) {
        return view.listener;
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, StyleableArrays.CircleProgressView);

        DisplayMetrics dm = getDisplayMetrics();
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);

        //获取xml中自定义的相关属性
        final int N = mTypedArray.getIndexCount();
        // Only attributes actually given in XML appear in this loop, so unset fields keep their
        // initializers; an explicit progress color also turns the gradient off.
        for (int i = 0; i < N; i++) {
            int attr = mTypedArray.getIndex(i);

            if (attr == 6) {
                mStrokeWidth = mTypedArray.getDimension(attr,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm));
            } else if (attr == 2) {
                normalColor = mTypedArray.getColor(attr, 0xFFC8C8C8);
            } else if (attr == 4) {
                progressColor = mTypedArray.getColor(attr, 0xFE6100);
                useShader = false;
            } else if (attr == 5) {
                startAngle = mTypedArray.getInt(attr, 270);
            } else if (attr == 7) {
                sweepAngle = mTypedArray.getInt(attr, 360);
            } else if (attr == 1) {
                max = mTypedArray.getInt(attr, 100);
            } else if (attr == 3) {
                mProgress = mTypedArray.getInt(attr, 0);
            } else if (attr == 0) {
                mDuration = mTypedArray.getInt(attr, 500);
            }
        }
        mTypedArray.recycle();

        // Computed after the loop so that progress and max from XML are both known in either
        // order, e.g. progress 30 and max 200 give 15.
        progressPercent = (int) (mProgress * 100.0f / max);

        mPaint = new Paint();
    }

    public final int measureDimension(int measureSpec, int defaultDimension) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = defaultDimension;
        // EXACTLY uses the given size, AT_MOST caps the default by it, and UNSPECIFIED keeps the
        // default.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultDimension, specSize);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawProgress(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without a size from the parent, the view falls back to 200dp on each side.
        int defaultDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getDisplayMetrics());
        int mWidth = measureDimension(widthMeasureSpec, defaultDimension);
        int mHeight = measureDimension(heightMeasureSpec, defaultDimension);

        //圆心坐标
        circleCenterX = (mWidth + getPaddingLeft() - getPaddingRight()) / 2f;
        circleCenterY = (mHeight + getPaddingTop() - getPaddingBottom()) / 2f;

        //半径
        mRadius = (mWidth - Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom()) - mStrokeWidth) / 2f;

        // Sweep 渲染
        mShader = new SweepGradient(circleCenterX, circleCenterY, gradientColors, null);
        shaderReady = true;

        setMeasuredDimension(mWidth, mHeight);

    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setNormalColor(int nColor) {
        this.normalColor = nColor;
        invalidate();
    }

    public void setOnChangeListener(ProgressListener l) {
        this.listener = l;
    }

    /**
     * 设置进度条颜色
     */
    public void setProgressColor(int progressColor) {
        useShader = false;
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * 设置进度条颜色
     */
    public void setProgressColor(int... colors) {
        // After measuring, the new colors go straight into a new gradient; before it they are kept
        // in gradientColors and picked up by onMeasure().
        if (shaderReady) {
            setShader(new SweepGradient(circleCenterX, circleCenterY, colors, null));
        } else {
            gradientColors = colors;
            useShader = true;
        }
    }

    public void setProgressColorResource(int colorId) {
        setProgressColor(getResources().getColor(colorId));
    }

    /**
     * 设置进度
     */
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        // Same truncated percent as in init(); the listener then gets the raw progress and max.
        this.progressPercent = (int) (this.mProgress * 100.0f / max);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this.mProgress, max);
        }
    }

    public void setShader(Shader shader) {
        useShader = true;
        mShader = shader;
        invalidate();
    }

    public void animateProgress(int from, int to, int duration) {
        startAnimation(from, to, duration, null);
    }

    public void startAnimation(int from, int to, int duration, Animator.AnimatorListener l) {
        mDuration = duration;
        // Starting from the initial value means a frame drawn before the first animation update
        // already shows it.
        mProgress = from;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.addListener(new CircleProgressAnimatorListener(this));
        if (l != null) {
            animator.removeAllUpdateListeners();
            animator.addListener(l);
        }
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void drawProgress(Canvas canvas) {
        // The paint is shared by both arcs, so it is reset and its shader cleared before the track
        // is drawn.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);// 设置画笔宽度
        mPaint.setShader(null);

        RectF f = new RectF(circleCenterX - mRadius, circleCenterY - mRadius, circleCenterX + mRadius, circleCenterY + mRadius);

        // A normal color of 0 skips the background track completely.
        if (normalColor != 0) {
            mPaint.setColor(normalColor);
            canvas.drawArc(f, startAngle, sweepAngle, false, mPaint);
        }

        if (useShader && mShader != null) {
            mPaint.setShader(mShader);
        } else {
            mPaint.setColor(progressColor);
        }

        // The arc ends at startAngle and grows counter-clockwise: start 270, sweep 360 and ratio
        // 0.25 draw from 180 to 270 degrees, from nine o'clock up to twelve.
        canvas.drawArc(f, startAngle - sweepAngle * getRatio(), sweepAngle * getRatio(), false, mPaint);

    }

    private float getRatio() {
        // max is the divisor here, so it must be non-zero for a finite ratio.
        return mProgress * 1.0f / max;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getMax() {
        return max;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public float getCircleCenterX() {
        return circleCenterX;
    }

    public float getCircleCenterY() {
        return circleCenterY;
    }

    public float getRadius() {
        return mRadius;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }
}
