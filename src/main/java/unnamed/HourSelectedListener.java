package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.time.HourPicker;

public class HourSelectedListener implements WheelPicker.lllIlllIIIIlllI<Integer> {

    public final HourPicker picker;

    public HourSelectedListener(HourPicker hourPicker) {
        picker = hourPicker;
    }

    /**
     * Forwards the selected value to HourPicker.lllIlllIIIIlllI's result, skipping the call when
     * that is null.
     */
    @Override
    public void lllIlllIIIIlllI(Integer data, int position) {
        if (HourPicker.lllIlllIIIIlllI(picker) != null) {
            HourPicker.lllIlllIIIIlllI(picker).llIIllIlllIllll(data);
        }
    }
}
