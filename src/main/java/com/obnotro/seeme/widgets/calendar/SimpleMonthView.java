/*
 * Draws a month grid in which the selected day gets a blurred filled circle and days with a scheme
 * get an outlined circle. Day numbers are centred in each cell, with a paint chosen by selection,
 * scheme, today and enabled or after-today state. onPreviewHook derives the circle radius from the
 * cell size and sets the scheme paint to outline before the draw callbacks use them.
 */
package com.obnotro.seeme.widgets.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.MonthView;

import unnamed.CalendarDate;

public class SimpleMonthView extends MonthView {
    public int mRadius;
    public SimpleMonthView(Context context) {
        super(context);
        // A software layer is used so the BlurMaskFilter set next takes effect, since
        // hardware-accelerated drawing lacks mask filter support on older platform versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25.0F, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void onPreviewHook() {
        // Integer division: for 100×80 cells, 80 / 5 = 16, then × 2 gives a radius of 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onLoopStart(int w, int h) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        // Returning false tells the base view not to draw the scheme circle over the selected day
        // as well.
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isToday() ? mCurDayTextPaint : calendar.isEnabled() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            // Plain days after today share the other-month paint; all remaining days use the
            // current-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isToday() ? mCurDayTextPaint : calendar.isAfterToday() ? mOtherMonthTextPaint : mCurMonthTextPaint);
        }
    }
}
