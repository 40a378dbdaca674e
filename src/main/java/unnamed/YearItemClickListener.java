/*
 * Handles a tap on a month cell in a YearRecyclerView and reports that cell's year and month to
 * the view's listener. The tap is dropped unless a listener and config exist, the adapter returns
 * an item for the row, and CalendarUtil.isInRange accepts the month against the config's minimum
 * and maximum year and month.
 */
package unnamed;

import com.haibin.calendarview.Month;
import com.haibin.calendarview.YearRecyclerView;

public class YearItemClickListener implements ItemClicks.OnItemClickListener{
         public final YearRecyclerView yearRecyclerView;

         public YearItemClickListener(YearRecyclerView yearRecyclerView) {
             this.yearRecyclerView = yearRecyclerView;
         }

         @Override
         public void onItemClick(int row, long id) {

             // The config supplies the bounds and the listener receives the selection, so without
             // either the tap is ignored silently.
             if (YearRecyclerView.getListener(yearRecyclerView) == null || YearRecyclerView.getConfig(yearRecyclerView) == null) {
                 return;
             }

             // The row index is passed straight to the adapter as the item position.
             Month calendarItem = YearRecyclerView.getYearAdapter(yearRecyclerView).getItem(row);

             if (calendarItem == null) {
                 return;
             }

             boolean isInRange = CalendarUtil.isInRange(
                     calendarItem.getYear(),
                     calendarItem.getMonth(),
                     YearRecyclerView.getConfig(yearRecyclerView).getMinYear(),
                     YearRecyclerView.getConfig(yearRecyclerView).getMinMonth(),
                     YearRecyclerView.getConfig(yearRecyclerView).getMaxYear(),
                     YearRecyclerView.getConfig(yearRecyclerView).getMaxMonth());
             if (!isInRange) {
                 return;
             }

             YearRecyclerView.getListener(yearRecyclerView).onYearSelected(calendarItem.getYear(), calendarItem.getMonth());
         }

}
