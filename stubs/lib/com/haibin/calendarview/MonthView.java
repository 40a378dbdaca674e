// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import unnamed.CalendarDate;

/**
 * One month of days in six rows; subclasses draw the selected mark, the scheme mark and the text
 * of each day.
 */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Draws the mark of the selected day; true lets the scheme mark be drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDate date = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = date.hasScheme();
            boolean selected = isSelected(date) && date.isCurrentFlag();
            boolean drawScheme = true;
            if (selected) {
                drawScheme = onDrawSelected(canvas, date, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, date, x, y);
            }
            onDrawText(canvas, date, x, y, hasScheme, selected);
        }
    }
}
