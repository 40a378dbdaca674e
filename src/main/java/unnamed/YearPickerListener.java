/*
 * Wheel listener that stores the chosen year on the picker and then notifies the picker's optional
 * year listener.
 */
package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.date.YearPicker;

public class YearPickerListener implements WheelPicker.OnWheelChangeListener<Integer> {
    public final YearPicker this$0;

    public YearPickerListener(YearPicker yearPicker) {
        this.this$0 = yearPicker;
    }

    @Override
    public void onWheelSelected(Integer data, int position) {
        // The year is set before the listener runs, so the listener sees the updated selection.
        this.this$0.setSelectedYear(data.intValue());
        if (this.this$0.getOnYearSelectedListener() != null) {
            this.this$0.getOnYearSelectedListener().onYearSelected(data);
        }
    }
}
