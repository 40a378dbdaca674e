// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarDate;

/**
 * The state shared by a CalendarView and its pages: the range of months, today, the selected day,
 * the first day of the week and the listeners.
 */
public final class CalendarViewDelegate {
    public static final int SELECT_MODE_DEFAULT = 0;

    private final int minYear = 1971;
    private final int minMonth = 1;
    private final int maxYear = 2055;
    private final int maxMonth = 12;
    private int weekStart = 1;
    private CalendarDate today;

    /** The day picked, or today before any pick. */
    public CalendarDate mSelectedCalendar;
    /** The day the week view is showing. */
    public CalendarDate mIndexCalendar;
    /** Whether the year view is showing. */
    public boolean isShowYearSelectedLayout;
    public CalendarView.OnCalendarSelectListener mCalendarSelectListener;
    public CalendarView.OnCalendarInterceptListener mCalendarInterceptListener;
    public CalendarView.OnMonthChangeListener mMonthChangeListener;
    public CalendarView.OnYearChangeListener mYearChangeListener;
    public CalendarView.OnWeekChangeListener mWeekChangeListener;

    CalendarViewDelegate() {
        updateCurrentDay();
        mSelectedCalendar = today;
        mIndexCalendar = today;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMinMonth() {
        return minMonth;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public int getMaxMonth() {
        return maxMonth;
    }

    /** 1 when weeks start on Sunday, 2 on Monday, 7 on Saturday. */
    public int getWeekStart() {
        return weekStart;
    }

    public int getSelectMode() {
        return SELECT_MODE_DEFAULT;
    }

    public CalendarDate getToday() {
        return today;
    }

    /** Re-reads today's date from the clock, e.g. after midnight. */
    public void updateCurrentDay() {
        Calendar now = Calendar.getInstance();
        today = new CalendarDate();
        today.setYear(now.get(Calendar.YEAR));
        today.setMonth(now.get(Calendar.MONTH) + 1);
        today.setDay(now.get(Calendar.DAY_OF_MONTH));
        today.setWeek(now.get(Calendar.DAY_OF_WEEK) - 1);
        today.setToday(today);
        today.setCurrentFlag(true);
    }

    /** The date of this day, with its weekday, month flag and today filled in. */
    CalendarDate date(int year, int month, int day, boolean currentMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        CalendarDate date = new CalendarDate();
        date.setYear(c.get(Calendar.YEAR));
        date.setMonth(c.get(Calendar.MONTH) + 1);
        date.setDay(c.get(Calendar.DAY_OF_MONTH));
        date.setWeek(c.get(Calendar.DAY_OF_WEEK) - 1);
        date.setCurrentFlag(currentMonth);
        date.setToday(today);
        date.setEnabled(mCalendarInterceptListener == null || !mCalendarInterceptListener.onCalendarIntercept(date));
        return date;
    }

    /** Where a weekday falls in a row of the week bar. */
    int weekIndex(CalendarDate date) {
        return (date.getWeek() - (weekStart - 1) + 7) % 7;
    }

    /** The 42 days shown for a month: six rows from the start of the week holding the 1st. */
    List<CalendarDate> monthDays(int year, int month) {
        CalendarDate first = date(year, month, 1, true);
        List<CalendarDate> days = new ArrayList<>();
        int offset = weekIndex(first);
        for (int i = 0; i < 42; i++) {
            CalendarDate date = date(year, month, 1 - offset + i, false);
            date.setCurrentFlag(date.getMonth() == month);
            days.add(date);
        }
        return days;
    }

    /** The 7 days of the week that holds this day. */
    List<CalendarDate> weekDays(CalendarDate day) {
        List<CalendarDate> days = new ArrayList<>();
        int offset = weekIndex(day);
        for (int i = 0; i < 7; i++) {
            days.add(date(day.getYear(), day.getMonth(), day.getDay() - offset + i, true));
        }
        return days;
    }

    int monthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    int monthPosition(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    /** A day clicked in a month or week page: intercepted days only tell the intercept listener. */
    boolean onClick(CalendarDate date) {
        if (!unnamed.CalendarUtil.isInRange(date.getYear(), date.getMonth(), minYear, minMonth, maxYear, maxMonth)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(date);
            }
            return false;
        }
        if (mCalendarInterceptListener != null && mCalendarInterceptListener.onCalendarIntercept(date)) {
            mCalendarInterceptListener.onCalendarInterceptClick(date, true);
            return false;
        }
        mSelectedCalendar = date;
        mIndexCalendar = date;
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(date, true);
        }
        return true;
    }
}
