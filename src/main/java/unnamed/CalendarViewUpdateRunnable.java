/*
 * Runnable that refreshes the delegate's current day, then reports the delegate's already selected
 * calendar to its select listener with false as the second argument.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;

public class CalendarViewUpdateRunnable implements Runnable {
    public final CalendarView calendarView;

    public CalendarViewUpdateRunnable(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void run() {
        this.calendarView.getDelegate().updateCurrentDay();
        // There is no null check here, so mCalendarSelectListener must be set before this runs.
        this.calendarView.getDelegate().mCalendarSelectListener.onCalendarSelect(this.calendarView.getDelegate().mSelectedCalendar, false);
    }
}
