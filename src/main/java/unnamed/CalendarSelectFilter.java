/*
 * Blocks selection of future days in the calendar view: the intercept check reports any date after
 * today as intercepted, and clicks on intercepted dates do nothing beyond the parameter check.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;

public final class CalendarSelectFilter implements CalendarView.OnCalendarInterceptListener {
    @Override // com.haibin.calendarview.CalendarView.OnCalendarInterceptListener
    public boolean onCalendarIntercept(CalendarDate calendarDate) {
        IntrinsicsKt.checkParameterNotNull(calendarDate, "calendar");
        return calendarDate.isAfterToday();
    }

    @Override // com.haibin.calendarview.CalendarView.OnCalendarInterceptListener
    public void onCalendarInterceptClick(CalendarDate calendarDate, boolean z) {
        IntrinsicsKt.checkParameterNotNull(calendarDate, "calendar");
    }
}
