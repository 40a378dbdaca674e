/*
 * Draws a filled circle with a ring around its outer edge, plus a progress arc over the ring that
 * starts at twelve o'clock and runs clockwise. Sizes and colors are read once from XML, paints are
 * built from them in initPaints(), and onDraw() recenters on the current view size on each frame.
 * setProgress() is the only runtime input and triggers a redraw.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StyleableArrays;

public class CompletedView extends View {
    public Paint mCirclePaint;
    public Paint progressPaint;
    public Paint ringPaint;
    public float mRadius;// 半径
    public int max = 100;// 最大进度
    public int mProgress;
    public float textHeight;
    public float mStrokeWidth;
    public int circleColor;
    public int progressColor;
    public int ringColor;
    public Paint mTextPaint;
    public int centerX;
    public int centerY;
    public float arcRadius;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by fixed index; the defaults 80 and 10 are raw pixels, and each
        // unset color falls back to opaque white.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableArrays.TasksCompletedView, 0, 0);
        mRadius = ta.getDimension(1, 80);
        mStrokeWidth = ta.getDimension(4, 10);
        circleColor = ta.getColor(0, 0xFFFFFFFF);
        progressColor = ta.getColor(3, 0xFFFFFFFF);
        ringColor = ta.getColor(2, 0xFFFFFFFF);
        ta.recycle();
        // The stroke is centered on its path, so offsetting by half the stroke lets the ring start
        // exactly at the circle's edge: radius 80 and stroke 10 give a path at 85 covering 80 to
        // 90.
        arcRadius = mRadius + mStrokeWidth / 2;
    }

    public final void initPaints() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(circleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(mStrokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(mStrokeWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(progressColor);
        mTextPaint.setTextSize(mRadius / 2);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Text size is half the radius, and the line height is rounded up from the font's
        // ascent-to-descent span.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The center is taken from the current size on each draw, so no onSizeChanged handling is
        // needed.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;


        // 绘制圆
        canvas.drawCircle(centerX, centerY, mRadius, mCirclePaint);

        RectF oval = new RectF();
        // 左上角坐标点
        oval.left = centerX - arcRadius;
        oval.top = centerY - arcRadius;
        // 右下角坐标点
        oval.right = arcRadius * 2 + (centerX - arcRadius);
        oval.bottom = arcRadius * 2 + (centerY - arcRadius);

        canvas.drawArc(oval, 0, 360, false, ringPaint);  //绘制圆圈，进度条背景

        // 绘制进度圆弧
        if (mProgress > 0) {
            RectF oval2 = new RectF();
            // 左上角坐标点
            oval2.left = centerX - arcRadius;
            oval2.top = centerY - arcRadius;
            // 右下角坐标点
            oval2.right = arcRadius * 2 + (centerX - arcRadius);
            oval2.bottom = arcRadius * 2 + (centerY - arcRadius);
            // -90 degrees is twelve o'clock; progress 25 of 100 sweeps 90 degrees clockwise, to
            // three o'clock.
            canvas.drawArc(oval2, -90, ((float) mProgress / max) * 360, false, progressPaint); //绘制进度圆弧
        }

    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }
}
