/*
 * Runnable that, when run, turns on scroll-to-calendar mode in the week view pager of the captured
 * CalendarLayout's calendar view.
 */
package unnamed;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLayoutExpandTask implements Runnable {
   public final CalendarLayout this$0;

   public CalendarLayoutExpandTask(CalendarLayout layout) {
      this.this$0 = layout;
   }

   @Override
   public void run() {
      this.this$0.getCalendarView().getWeekViewPager().setUsingScrollToCalendar(true);
   }
}
