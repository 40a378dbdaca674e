// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;

import unnamed.CalendarDate;

/**
 * One week of days in a row.
 */
public abstract class BaseWeekView extends BaseView {
    public BaseWeekView(Context context) {
        super(context);
    }

    /** Selects this day if the week shows it; isNotice also tells the select listener. */
    public void performClickCalendar(CalendarDate calendar, boolean isNotice) {
        if (mDelegate == null || calendar == null || !mItems.contains(calendar)) {
            return;
        }
        CalendarDate date = mItems.get(mItems.indexOf(calendar));
        if (!date.isAvailable()) {
            return;
        }
        mDelegate.mSelectedCalendar = date;
        mDelegate.mIndexCalendar = date;
        if (isNotice && mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(date, false);
        }
        invalidate();
    }
}
