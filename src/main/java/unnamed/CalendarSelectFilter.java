package unnamed;

import com.haibin.calendarview.CalendarView;

public final class CalendarSelectFilter implements CalendarView.lllIlllIIIIlllI {
    @Override // com.haibin.calendarview.CalendarView.lllIlllIIIIlllI
    public boolean lllllIllIIIIIll(CalendarDate calendarDate) {
        IntrinsicsKt.checkParameterNotNull(calendarDate, "calendar");
        return calendarDate.isAfterToday();
    }

    @Override // com.haibin.calendarview.CalendarView.lllIlllIIIIlllI
    public void IlIIIIIIIIIIIlI(CalendarDate calendarDate, boolean z) {
        IntrinsicsKt.checkParameterNotNull(calendarDate, "calendar");
    }
}
