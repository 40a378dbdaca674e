/*
 * Forwards each wheel selection to the hour picker's own hour listener, if one is set, passing the
 * selected hour value.
 */
package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.time.HourPicker;

public class HourSelectedListener implements WheelPicker.OnWheelChangeListener<Integer> {

    public final HourPicker picker;

    public HourSelectedListener(HourPicker hourPicker) {
        picker = hourPicker;
    }

    @Override
    public void onWheelSelected(Integer data, int position) {
        if (picker.getOnHourSelectedListener() != null) {
            picker.getOnHourSelectedListener().onHourSelected(data);
        }
    }
}
