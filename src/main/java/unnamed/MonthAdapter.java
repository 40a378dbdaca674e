/*
 * Supplies a RecyclerView with one MonthView per month between the controller's start and end
 * dates, and tracks a single selected day. Each holder derives its month and year from its
 * position and shows the selected day only when it falls in that month. A day click in a MonthView
 * comes back through onDayClick, which clears the controller's selected days, reports the new day
 * and rebinds every item. Subclasses only choose which MonthView to create.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.MonthView;

import java.util.Calendar;
import java.util.TimeZone;
import com.wdullaer.materialdatetimepicker.date.DatePickerController;

public abstract class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder>
        implements MonthView.OnDayClickListener {
    public final DatePickerController controller;
    public CalendarDay selectedDay;

    public MonthAdapter(DatePickerController controller) {
        this.controller = controller;
        // init sets a default of today in the controller's time zone, which is then replaced at
        // once by the controller's own selected day.
        init();
        setSelectedDay(this.controller.getSelectedDay());
        setHasStableIds(true);
    }

    public void setSelectedDay(CalendarDay day) {
        selectedDay = day;

        notifyDataSetChanged();
    }

    public void selectDay(CalendarDay day) {
        controller.clearSelectedDays();
        controller.onDayOfMonthSelected(day.year, day.month, day.day);
        setSelectedDay(day);
    }

    @Override
    public int getItemCount() {
        Calendar endDate = controller.getEndDate();
        Calendar startDate = controller.getStartDate();
        // Months are counted as year times 12 plus the zero-based month. So start month 10 of year
        // Y to month 1 of year Y+1 gives (12Y+13) - (12Y+10) + 1 = 4 items, both ends included.
        int endMonth = endDate.get(Calendar.YEAR) * 12 + endDate.get(Calendar.MONTH);
        int startMonth =
                startDate.get(Calendar.YEAR) * 12 + startDate.get(Calendar.MONTH);
        return endMonth - startMonth + 1;
    }

    public void init() {
        selectedDay = new CalendarDay(System.currentTimeMillis(), controller.getTimeZone());
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.bind(position, controller, selectedDay);
    }

    @Override
    public void onDayClick(MonthView view, CalendarDay day) {
        if (day != null) {
            selectDay(day);
        }
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView v = createMonthView(parent.getContext());

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);
        v.setClickable(true);
        v.setOnDayClickListener(this);

        return new MonthViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, matching the stable ids declared in the constructor as long as
        // each position maps to a fixed month.
        return position;
    }

    public abstract MonthView createMonthView(Context context);

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        public MonthViewHolder(MonthView itemView) {
            super(itemView);
        }

        public void bind(int position, DatePickerController controller,
                         CalendarDay selectedDay) {
            // With a start month of 10 and position 3, month is 13 % 12 = 1 and year is 13 / 12 =
            // 1 plus the controller's minimum year. The year base comes from getMinYear, not from
            // the start date.
            int month = (controller.getStartDate().get(Calendar.MONTH) + position) % 12;
            int year = (position + controller.getStartDate().get(Calendar.MONTH)) / 12
                    + controller.getMinYear();
            // -1 tells the MonthView that no day in this month is selected.
            int selectedDayNumber = -1;

            // If we have a selected day, we will distribute it to the view.
            if (isSelected(selectedDay, year, month)) {
                selectedDayNumber = selectedDay.day;
            }

            MonthView v = ((MonthView) itemView);
            v.setMonthParams(selectedDayNumber, year, month,
                    controller.getFirstDayOfWeek());
            v.invalidate();
        }

        public final boolean isSelected(CalendarDay selectedDay, int year, int month) {
            // Day is not compared, since the view marks the selected day by its number within the
            // month.
            return selectedDay.year == year && selectedDay.month == month;
        }
    }

    public static class CalendarDay {
        public Calendar calendar;
        public TimeZone timeZone;
        public int year;
        public int month;
        public int day;

        public CalendarDay(TimeZone timeZone) {
            this.timeZone = timeZone;
            setTime(System.currentTimeMillis());
        }

        public CalendarDay(long timeInMillis, TimeZone timeZone) {
            this.timeZone = timeZone;
            setTime(timeInMillis);
        }

        public CalendarDay(int year, int month, int day) {
            setDate(year, month, day);
        }

        /**
         * Only the three date fields are copied; the calendar and time zone stay as they were.
         */
        public void copyFrom(CalendarDay date) {
            year = date.year;
            month = date.month;
            day = date.day;
        }

        public void setDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public final void setTime(long timeInMillis) {
            // The calendar is made once with the time zone given at construction and reused on
            // later calls.
            if (calendar == null) {
                calendar = Calendar.getInstance(timeZone);
            }
            calendar.setTimeInMillis(timeInMillis);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }
}
