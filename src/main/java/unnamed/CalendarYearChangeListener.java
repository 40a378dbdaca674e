package unnamed;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.YearRecyclerView;

public class CalendarYearChangeListener implements YearRecyclerView.lllIlllIIIIlllI {
    public final CalendarView calendarView;

    public CalendarYearChangeListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void IlIIIIIIIIIIIlI(int year, int month) {
        // Counts months from the base year and month of the delegate, e.g. base year Y month 3,
        // year Y+1 month 5 gives 12 + 5 - 3 = 14.
        int position = (year - CalendarView.lllllIllIIIIIll(calendarView).llIIlIlIllIIllI()) * 12 +
                month - CalendarView.lllllIllIIIIIll(calendarView).lIlIlIIlIlII();
        CalendarView.lllllIllIIIIIll(calendarView).lllIllllllIl = false;
        CalendarView.lllIlllIIIIlllI(calendarView, position);
    }
}
