// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of circle outlines, one per page, with a filled circle on the current page that slides
 * along while the pager is dragged when following touch.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRadius;
    private int mStrokeWidth;
    private int mCircleSpacing;
    private int mCircleColor;
    private int mCircleCount;
    private int mCurrentIndex;
    private float mIndicatorX = -1;
    private boolean mFollowTouch = true;

    /**
     * Taps on the circles do nothing in this stub, whereas the library's CircleNavigator can
     * report a tapped circle through a click listener.
     */
    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density);
        mStrokeWidth = Math.max(1, (int) density);
        mCircleSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        mCurrentIndex = Math.min(mCurrentIndex, Math.max(0, count - 1));
        mIndicatorX = -1;
        requestLayout();
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        invalidate();
    }

    public void setCircleSpacing(int spacing) {
        mCircleSpacing = spacing;
        requestLayout();
        invalidate();
    }

    private float startX() {
        int total = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        return (getWidth() - total) / 2f + mRadius;
    }

    private float circleX(int index) {
        return startX() + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing + mStrokeWidth * 2
                + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + mStrokeWidth * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        float cy = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), cy, mRadius, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        float x = mIndicatorX >= 0 ? mIndicatorX : circleX(mCurrentIndex);
        canvas.drawCircle(x, cy, mRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!mFollowTouch || mCircleCount <= 0) {
            return;
        }
        int current = Math.min(position, mCircleCount - 1);
        int next = Math.min(position + 1, mCircleCount - 1);
        mIndicatorX = circleX(current) + (circleX(next) - circleX(current)) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (!mFollowTouch) {
            mIndicatorX = -1;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
