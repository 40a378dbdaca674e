/*
 * Shows six wheels, year to second, in a bottom dialog, bounded by the builder's start and end
 * dates, or 1 January 1900 to 31 December 2100 when unset. Whenever a wheel changes, refresh
 * rebuilds the wheels after it, narrowing each field to what the range allows given the fields
 * before it. selected reads the wheels back into a Calendar clamped to the range, and returnData
 * hands that date to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.obnotro.seemeandroid.R;

import java.util.Calendar;

/**
 * A date and time picker shown at the bottom of the screen: one wheel per shown field, kept
 * within the range; returnData tells the listener the date on the wheels.
 */
public class TimePickerView {
    /**
     * These two arrays are parallel: index i names both a Calendar field and the wheel that shows
     * it, so both must stay in year-to-second order.
     */
    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    public static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    public final TimePickerBuilder builder;
    public final Dialog dialog;
    public final WheelView[] wheels = new WheelView[6];
    public final Calendar start;
    public final Calendar end;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        start = builder.startDate != null ? builder.startDate : rangeEnd(1900);
        end = builder.endDate != null ? builder.endDate : rangeEnd(2100);
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        if (builder.customListener != null) {
            builder.customListener.onItemClick(content);
        }
        for (int i = 0; i < 6; i++) {
            wheels[i] = content.findViewById(WHEEL_IDS[i]);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(builder.cyclic);
            wheels[i].setTextSize(builder.contentTextSize);
            wheels[i].setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheels[i].setDividerColor(builder.dividerColor);
            int field = i;
            // A change on wheel i rebuilds only the wheels after it, from the date now shown;
            // changing the month, for example, refits the day wheel to that month's length.
            wheels[i].setOnItemSelectedListener(index -> refresh(field + 1, selected()));
        }
        // The builder's date is cloned because refresh writes into the Calendar it is given.
        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        refresh(0, initial);
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static Calendar rangeEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the time of day, so the result is midnight; years before 2000 give 1
        // January and later years give 31 December.
        calendar.set(year, year < 2000 ? Calendar.JANUARY : Calendar.DECEMBER, year < 2000 ? 1 : 31);
        return calendar;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Tells the listener the date now on the wheels. */
    public void returnData() {
        builder.listener.onDateSelected(selected().getTime(), null);
    }

    /** The date on the wheels, kept within the range. */
    public Calendar selected() {
        // The clone of start begins on day 1, so setting the year and month cannot roll over from
        // a long day such as the 31st; the day is set afterwards.
        Calendar calendar = (Calendar) start.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            NumberAdapter adapter = (NumberAdapter) wheels[i].getAdapter();
            if (adapter != null) {
                int value = adapter.min + Math.min(wheels[i].getCurrentItem(), adapter.getItemsCount() - 1);
                int max = i == 2 ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : Integer.MAX_VALUE;
                // The month wheel shows 1 to 12 while Calendar.MONTH counts from 0, hence value -
                // 1; the day is capped at the month's length, so 31 in April becomes 30.
                calendar.set(FIELDS[i], Math.min(i == 1 ? value - 1 : value, max));
            }
        }
        return calendar.before(start) ? (Calendar) start.clone() : calendar.after(end) ? (Calendar) end.clone() : calendar;
    }

    /**
     * Fills the wheels from the first one on with the values the range allows around date.
     */
    public void refresh(int from, Calendar date) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            // atStart holds only when every earlier field equals start's, and only then does start
            // bound this field from below; atEnd works the same way for the upper bound. With
            // start 2020-03-15, a date in March 2020 gives a day wheel from 15, and one in April
            // 2020 gives a day wheel from 1.
            for (int j = 0; j < i; j++) {
                atStart &= date.get(FIELDS[j]) == start.get(FIELDS[j]);
                atEnd &= date.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            int offset = i == 1 ? 1 : 0;
            int min = atStart ? start.get(FIELDS[i]) + offset : date.getActualMinimum(FIELDS[i]) + offset;
            int max = atEnd ? end.get(FIELDS[i]) + offset : date.getActualMaximum(FIELDS[i]) + offset;
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            }
            // The date's own value is clamped into the new bounds and written back into date
            // below, so each later wheel is computed against the adjusted field.
            int value = Math.max(min, Math.min(max, date.get(FIELDS[i]) + offset));
            wheels[i].setAdapter(new NumberAdapter(min, max, builder.labels[i]));
            wheels[i].setCurrentItem(value - min);
            // The day is set aside while the year or month changes, so a 31st does not roll over.
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(FIELDS[i], value - offset);
            if (i != 2) {
                date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
    }

    /**
     * The numbers min to max, each followed by the wheel's label.
     */
    public static final class NumberAdapter implements WheelAdapter<String> {
        public final int min;
        public final int max;
        public final String label;

        public NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }

        @Override
        public int indexOf(String item) {
            // Strips the label suffix and parses the number; an item not in getItem's form makes
            // parseInt throw.
            return Integer.parseInt(item.substring(0, item.length() - label.length())) - min;
        }
    }
}
