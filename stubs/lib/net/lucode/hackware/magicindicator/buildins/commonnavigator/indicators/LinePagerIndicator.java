// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line under the selected title that slides to the next title as the pager is dragged.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title less the x offset on each side. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's content (inside its padding) less the x offset. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private float mYOffset;
    private List<Integer> mColors;
    private List<Rect> mPositions;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mLineRect.isEmpty()) {
            canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
        }
    }

    private float lineLeft(Rect bounds) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return bounds.left + mXOffset + padding(bounds);
            case MODE_EXACTLY:
                return bounds.left + (bounds.width() - mLineWidth) / 2;
            default:
                return bounds.left + mXOffset;
        }
    }

    private float lineRight(Rect bounds) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return bounds.right - mXOffset - padding(bounds);
            case MODE_EXACTLY:
                return bounds.left + (bounds.width() + mLineWidth) / 2;
            default:
                return bounds.right - mXOffset;
        }
    }

    /** Titles are padded 10dp on each side; wrap-content mode keeps the line inside that. */
    private float padding(Rect bounds) {
        // The library uses the content bounds that each title measures for itself. This stub
        // guesses them as a fixed 10dp inset, and only when the title is wider than 40dp.
        float padding = 10 * getResources().getDisplayMetrics().density;
        return bounds.width() > 4 * padding ? padding : 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        // Positions past either end are clamped here to the first or last title, so the line stops
        // there. The library instead extrapolates one title width beyond the end.
        Rect current = mPositions.get(Math.max(0, Math.min(position, mPositions.size() - 1)));
        Rect next = mPositions.get(Math.max(0, Math.min(position + 1, mPositions.size() - 1)));
        if (mColors != null && !mColors.isEmpty()) {
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) EVALUATOR.evaluate(positionOffset, currentColor, nextColor));
        }
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mPositions = titleBounds;
    }
}
