/*
 * Builds and shows a date picker whose selectable range runs from 1930-01-01 to the day eighteen
 * years before today. The chosen date is delivered to DateSelectListener2 together with the given
 * TextView. The built picker is kept in a field, and static accessors expose the picker and the
 * formatter to other classes.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seemeandroid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerHelper {
    /**
     * Null until showPicker runs; each call replaces it with a newly built picker.
     */
    public TimePickerView picker;
    /**
     * Locale.ENGLISH makes parsing of the fixed start date independent of the device locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public DatePickerHelper() {
    }

    public static TimePickerView getPicker(DatePickerHelper helper) {
        return helper.picker;
    }

    public static SimpleDateFormat getDateFormat(DatePickerHelper helper) {
        return helper.dateFormat;
    }

    public void showPicker(FragmentActivity activity, TextView dateTv) {
        Calendar now = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();

        try {
            startCalendar.setTime(this.dateFormat.parse("1930-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Latest selectable date lies 18 years back (field 1 is Calendar.YEAR)
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(1, -18);
        TimePickerBuilder builder = new TimePickerBuilder(activity,
                new DateSelectListener2(this, dateTv));
        builder.setDate(now);
        builder.setRangeDate(startCalendar, endCalendar);
        builder.setLayoutRes(R.layout.pickerview_custom_time, new ViewClickBinder(this));
        // Only the first three of the six column flags are turned on.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(1.5F);
        builder.setContentTextSize(16);
        builder.setCyclic(false);
        builder.setDividerColor(-1);
        this.picker = builder.build();
        this.picker.show();
    }
}
