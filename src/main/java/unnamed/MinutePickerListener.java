/*
 * Connects a MinutePicker's wheel-change events to the picker's own minute-selected listener. The
 * listener is read again at each event, so one set after this object is built is still called.
 */
package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.time.MinutePicker;

public class MinutePickerListener implements WheelPicker.OnWheelChangeListener<Integer> {

	public final MinutePicker picker;

	public MinutePickerListener(MinutePicker picker) {
		this.picker = picker;
	}

	/**
	 * Passes data on only when picker.getOnMinuteSelectedListener() is non-null. Position is
	 * unused.
	 */
	@Override
    public void onWheelSelected(Integer data, int position) {
        if (picker.getOnMinuteSelectedListener() != null) {
            picker.getOnMinuteSelectedListener().onMinuteSelected(data);
        }
    }
}
