package unnamed;

import com.haibin.calendarview.CalendarView;

import java.util.Locale;

/**
 * Loads the income of the day picked on the calendar, and keeps that day for later reloads.
 */
public final class CalendarDaySelectListener implements CalendarView.OnCalendarSelectListener {
    public final IncomeFragment fragment;

    public CalendarDaySelectListener(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCalendarOutOfRange(CalendarDate calendar) {
    }

    @Override
    public void onCalendarSelect(CalendarDate calendar, boolean isClick) {
        IntrinsicsKt.checkParameterNotNull(calendar, "calendar");
        String day = String.format(Locale.ENGLISH, "%d-%02d-%02d", calendar.getYear(), calendar.month, calendar.getDay());
        IncomeFragment.access$setCurrentTime$p(fragment, day);
        IncomeFragment.access$fetchIncome(fragment, day);
    }
}
