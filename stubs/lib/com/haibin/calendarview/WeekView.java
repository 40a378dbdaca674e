// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import unnamed.CalendarDate;

/**
 * One week of days in a row; subclasses draw the selected mark, the scheme mark and the text of
 * each day.
 */
public abstract class WeekView extends BaseWeekView {
    public WeekView(Context context) {
        super(context);
    }

    /** Draws the mark of the selected day; true lets the scheme mark be drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x);

    protected abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDate date = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            onLoopStart(x, 0);
            boolean hasScheme = date.hasScheme();
            boolean selected = isSelected(date);
            boolean drawScheme = true;
            if (selected) {
                drawScheme = onDrawSelected(canvas, date, x, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, date, x);
            }
            onDrawText(canvas, date, x, hasScheme, selected);
        }
    }
}
