package unnamed;

import com.ycuwq.datepicker.WheelPicker;

/**
 * Reposts itself while the scroller moves, then reports the item under the final offset once the
 * scroll has ended.
 */
public class WheelPickerScrollTask implements Runnable {
    public final WheelPicker wheelPicker;

    public WheelPickerScrollTask(WheelPicker picker) {
        wheelPicker = picker;
    }

    @Override
    public void run() {

        // keep scrolling and redrawing while the scroller is still moving
        if (WheelPicker.lllIlllIIIIlllI(wheelPicker).computeScrollOffset()) {
            WheelPicker.lllIlllIIIIlllI(wheelPicker, WheelPicker.lllIlllIIIIlllI(wheelPicker).getCurrY());
            wheelPicker.postInvalidate();
            // Runs again in 16 ms, about 60 times a second, until computeScrollOffset returns
            // false.
            WheelPicker.IlIlllIIIlI(wheelPicker).postDelayed(this, 16);
        }

        // once scrolling has stopped, select the item under the current offset
        if (WheelPicker.lllIlllIIIIlllI(wheelPicker).isFinished() || (WheelPicker.lllIlllIIIIlllI(wheelPicker).getFinalY() == WheelPicker.lllIlllIIIIlllI(wheelPicker).getCurrY() && WheelPicker.lllIlllIIIIlllI(wheelPicker).getFinalX() == WheelPicker.lllIlllIIIIlllI(wheelPicker).getCurrX())) {

            // Guards the division below against a zero divisor.
            if (WheelPicker.IlIIlIlIllIlI(wheelPicker) == 0) {
                return;
            }

            // Integer division truncates toward zero, e.g. offset -250 and divisor 100 give 2.
            int position = (-WheelPicker.lllllIllIIIIIll(wheelPicker)) / WheelPicker.IlIIlIlIllIlI(wheelPicker);
            int finalPosition = WheelPicker.lllllIllIIIIIll(wheelPicker, position);
            // The listener fires only when the position actually changes.
            if (WheelPicker.IlIIIIIIIIIIIlI(wheelPicker) != finalPosition) {
                WheelPicker.IlIlllIIIlI(wheelPicker, finalPosition);
                if (null == WheelPicker.lIIIllIIIlIlIl(wheelPicker)) {
                    return;
                }

                WheelPicker.lIIIllIIIlIlIl(wheelPicker).lllIlllIIIIlllI(WheelPicker.IllIlIIlIIll(wheelPicker).get(finalPosition), finalPosition);
            }
        }
    }
}
