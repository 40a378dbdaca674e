/*
 * Draws a single week row with the same look and paint rules as SimpleMonthView: a blurred filled
 * circle for the selected day, an outlined circle for scheme days, and centred day numbers. The
 * callbacks receive no y offset, so circles centre at half the item height and text sits at
 * mTextBaseLine from the row top. onPreviewHook sets the radius and the outlined scheme paint
 * before drawing.
 */
package com.obnotro.seeme.widgets.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.WeekView;

import unnamed.CalendarDate;

public class SimpleWeekView extends WeekView {
    public int mRadius;
    public SimpleWeekView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        // A software layer lets the blur mask filter on the selected paint take effect.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25.0F, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void onPreviewHook() {
        // For 90×70 cells, 70 / 5 = 14, then × 2 gives a radius of 28.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        // Returning false keeps the base view from also drawing the scheme circle on the selected
        // day.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Scheme days use today's paint, then the scheme paint when enabled, and otherwise the
            // other-month paint.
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
