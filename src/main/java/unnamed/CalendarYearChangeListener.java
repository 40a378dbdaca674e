/*
 * Turns a month picked in the year-selection view into a month page index, clears the delegate's
 * year-layout flag and closes the selection layout at that page.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.YearRecyclerView;

public class CalendarYearChangeListener implements YearRecyclerView.OnMonthSelectedListener {
    public final CalendarView calendarView;

    public CalendarYearChangeListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onYearSelected(int year, int month) {
        // Months are counted from the delegate's minimum; e.g. one year past the minimum year,
        // month 5, minimum month 3 gives 12 + 5 - 3 = 14.
        int position = (year - calendarView.getDelegate().getMinYear()) * 12 +
                month - calendarView.getDelegate().getMinMonth();
        calendarView.getDelegate().isShowYearSelectedLayout = false;
        calendarView.closeSelectLayout(position);
    }
}
