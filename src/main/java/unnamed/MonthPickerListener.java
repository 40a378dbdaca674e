/*
 * Relays a wheel selection to a month picker: it stores the chosen month on the picker first, then
 * passes the same value to the month listener if one is registered.
 */
package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.date.MonthPicker;

public class MonthPickerListener implements WheelPicker.OnWheelChangeListener<Integer> {

    public final MonthPicker picker;

    public MonthPickerListener(MonthPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onWheelSelected(Integer selectedMonth, int index) {
        picker.setSelectedMonth(selectedMonth);
        if (picker.getOnMonthSelectedListener() != null) {
            picker.getOnMonthSelectedListener().onMonthSelected(selectedMonth);
        }
    }
}
