/*
 * Draws a progress bar with a bubble label: a track and a fill, both barHeight tall at the top
 * edge, then a bitmap bubble below at the progress position with the percentage text centred on
 * it. Paints, rects and the bitmap are created once in the constructor, and onDraw only updates
 * the rects. setProgress stores a percentage and invalidates; onMeasure takes the size the parent
 * offers, not the drawing's own size.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.obnotro.seemeandroid.R;

import unnamed.DensityUtils;

public class RechargeProgressView extends View {
    public static final String TAG = "RechargeProgressView";
    public Paint mPaint;
    public Paint bitmapPaint;
    public Paint textPaint;
    public Paint progressPaint;

    public Bitmap mBitmap;

    // 进度条的画笔颜色
    public int mProgress;

    // 背景画笔颜色
    public int trackColor;

    // 内部进度的高度
    public int barHeight;
    // rect
    public RectF mRect;
    public RectF bubbleRect;

    public RectF backgroundRect;
    public int cornerRadius;

    public Rect textBounds;

    //当前的进度
    public int progress = 50;

    public RechargeProgressView(Context context) {
        this(context, null);
    }

    public RechargeProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Bar 6dp tall, corners 5dp; text is white 14sp and left aligned, so onDraw centres it from
     * its measured bounds.
     */
    public RechargeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        barHeight = DensityUtils.dpToPx(context, 6);
        mPaint = new Paint();
        progressPaint =  new Paint();
        bitmapPaint = new Paint();
        textPaint = new Paint();

        textPaint.setTextSize(DensityUtils.spToPx(context, 14));
        textPaint.setColor(0xffffffff);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);

        bitmapPaint.setDither(true);

        trackColor = Color.parseColor("#FFCEC9");
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(trackColor);

        mProgress = Color.parseColor("#FD2B23");
        progressPaint.setColor(mProgress);
        progressPaint.setStyle(Paint.Style.FILL);

        cornerRadius = DensityUtils.dpToPx(context, 5);
        backgroundRect = new RectF();
        mRect = new RectF();
        bubbleRect = new RectF();
        textBounds = new Rect();

        // Decoded once and reused every frame; its pixel size sets the bubble size.
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.recharge2000_progress);
    }

    /**
     * Returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED, so wrap_content fills
     * the space the parent allows.
     */
    public final int measureHeight(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            Log.i(TAG, "Height EXACTLY" + specSize);
        } else if (specMode == MeasureSpec.AT_MOST) {
            Log.i(TAG, "Height AT_MOST" + 0);
        } else {
            specSize = 0;
        }
        return specSize;
    }


    /**
     * Same rule as measureHeight, applied to width.
     */
    public final int measureWidth(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            Log.i(TAG, " Width EXACTLY" + specSize);
        } else if (specMode == MeasureSpec.AT_MOST) {
            Log.i(TAG, "Width AT_MOST" + 0);
        } else {
            specSize = 0;
        }
        return specSize;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Draw order matters: track, fill over it, bubble, then text over the bubble.
        super.onDraw(canvas);
        // 1. draw background rect
        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = getWidth();
        backgroundRect.bottom = barHeight;
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, mPaint);

        // 2.draw progress rect
        mRect.left = 0;
        mRect.top = 0;
        // Multiplies before dividing so small values are not lost, e.g. width 300 and progress 50
        // give 150px.
        mRect.right =  (getWidth() * progress / 100);
        mRect.bottom = barHeight;

        // 绘制正常情况的进度格式
        canvas.drawRoundRect(mRect, cornerRadius, cornerRadius, progressPaint);

        // set bubble
        int mPercent = (getWidth() * progress / 100);
        String showText = String.valueOf(this.progress) + "%";
        // 绘制bubble
        bubbleRect.left = mPercent - mBitmap.getWidth() / 2;
        bubbleRect.right = mPercent + mBitmap.getWidth() / 2;
        bubbleRect.top = barHeight * 2;
        // The view needs a height of at least barHeight * 2 plus the bitmap height for the whole
        // bubble to show.
        bubbleRect.bottom = barHeight * 2+ mBitmap.getHeight();
        // Keeps the bubble inside the view. Example: width 300, bitmap 80 wide: progress 10 gives
        // centre 30 and left -10, so it moves to 0..80; progress 95 gives centre 285 and right
        // 325, so it moves to 220..300.
        if(bubbleRect.left < 0) {
            bubbleRect.left = 0;
            bubbleRect.right = mBitmap.getWidth();
        }
        if(bubbleRect.right > getWidth()) {
            bubbleRect.left = getWidth() - mBitmap.getWidth();
            bubbleRect.right = getWidth();
        }
        // A null source rect draws the whole bitmap into bubbleRect.
        canvas.drawBitmap(mBitmap, null, bubbleRect, bitmapPaint);

       // 3.draw text
        textPaint.getTextBounds(showText, 0, showText.length(), textBounds);
        // drawText takes the baseline, so adding half the text height to the bubble centre roughly
        // centres the glyphs vertically.
        canvas.drawText(showText, bubbleRect.centerX() - textBounds.width() / 2, bubbleRect.centerY() + textBounds.height() / 2, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int withSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(withSize, heightSize);
    }

    /**
     * Stores the value as given and redraws; the bubble text shows it with a percent sign.
     */
    public void setProgress(int percent) {
        progress = percent;
        invalidate();
    }
}
