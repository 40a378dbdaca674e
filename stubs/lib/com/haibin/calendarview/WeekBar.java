// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

import unnamed.CalendarDate;

/**
 * The row of weekday names above the days. Subclasses may supply their own views; this one shows
 * the short weekday names.
 */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    /** The first day of the week changed (1 Sunday, 2 Monday, 7 Saturday): relabel the columns. */
    protected void onWeekStartChange(int weekStart) {
        if (getChildCount() == 0) {
            for (int i = 0; i < 7; i++) {
                TextView name = new TextView(getContext());
                name.setGravity(Gravity.CENTER);
                addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7 && i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(names[(weekStart - 1 + i) % 7 + 1]);
            }
        }
    }

    /** A day was picked. */
    protected void onDateSelected(CalendarDate calendar, int weekStart, boolean isClick) {
    }

    /** The column of this day's weekday, for weeks starting on weekStart. */
    protected int getViewIndexByCalendar(CalendarDate calendar, int weekStart) {
        return (calendar.getWeek() - (weekStart - 1) + 7) % 7;
    }
}
