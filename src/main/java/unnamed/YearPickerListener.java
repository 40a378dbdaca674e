package unnamed;

import com.ycuwq.datepicker.WheelPicker;
import com.ycuwq.datepicker.date.YearPicker;

public class YearPickerListener implements WheelPicker.lllIlllIIIIlllI<Integer> {
    public final YearPicker this$0;

    public YearPickerListener(YearPicker yearPicker) {
        this.this$0 = yearPicker;
    }

    @Override
    public void lllIlllIIIIlllI(Integer data, int position) {
        YearPicker.lllIlllIIIIlllI(this.this$0, data.intValue());
        if (YearPicker.lllIlllIIIIlllI(this.this$0) != null) {
            YearPicker.lllIlllIIIIlllI(this.this$0).llIIllIlllIlllI(data);
        }
    }
}
