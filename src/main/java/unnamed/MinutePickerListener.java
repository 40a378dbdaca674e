package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.time.MinutePicker;

public class MinutePickerListener implements WheelPicker.lllIlllIIIIlllI<Integer> {

	public final MinutePicker picker;

	public MinutePickerListener(MinutePicker picker) {
		this.picker = picker;
	}

	/**
	 * Passes data on only when MinutePicker.lllIlllIIIIlllI(picker) is non-null. Position is
	 * unused.
	 */
	@Override
    public void lllIlllIIIIlllI(Integer data, int position) {
        if (MinutePicker.lllIlllIIIIlllI(picker) != null) {
            MinutePicker.lllIlllIIIIlllI(picker).lIlIlllI(data);
        }
    }
}
