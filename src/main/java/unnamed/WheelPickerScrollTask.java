/*
 * One animation step for a wheel picker. Each run moves the picker's scroll offset to the
 * scroller's current position and posts itself again after 16 ms while scrolling continues. Once
 * the scroller has stopped, it snaps the selection to the item under the offset. It notifies the
 * listener only when that selection differs from the current one.
 */
package unnamed;

import com.ycuwq.datepicker.WheelPicker;

public class WheelPickerScrollTask implements Runnable {
    public final WheelPicker wheelPicker;

    public WheelPickerScrollTask(WheelPicker picker) {
        wheelPicker = picker;
    }

    @Override
    public void run() {

        // keep scrolling and redrawing while the scroller is still moving
        if (wheelPicker.getScroller().computeScrollOffset()) {
            wheelPicker.setScrollOffsetY(wheelPicker.getScroller().getCurrY());
            wheelPicker.postInvalidate();
            // A 16 ms delay is about one frame at 60 Hz.
            wheelPicker.getScrollHandler().postDelayed(this, 16);
        }

        // once scrolling has stopped, select the item under the current offset
        if (wheelPicker.getScroller().isFinished() || (wheelPicker.getScroller().getFinalY() == wheelPicker.getScroller().getCurrY() && wheelPicker.getScroller().getFinalX() == wheelPicker.getScroller().getCurrX())) {

            // A zero item height would make the division below fail.
            if (wheelPicker.getItemHeight() == 0) {
                return;
            }

            // Offsets become negative as the wheel scrolls. With an offset of -250 and an item
            // height of 100, position is 250 / 100 = 2, because integer division truncates.
            int position = (-wheelPicker.getScrollOffsetY()) / wheelPicker.getItemHeight();
            int finalPosition = wheelPicker.fixItemPosition(position);
            // An unchanged position leaves both the current position and the listener untouched.
            if (wheelPicker.getCurrentPosition() != finalPosition) {
                wheelPicker.setCurrentPosition(finalPosition);
                if (null == wheelPicker.getOnWheelChangeListener()) {
                    return;
                }

                // finalPosition also indexes the data list, so it must lie within the list's
                // bounds.
                wheelPicker.getOnWheelChangeListener().onWheelSelected(wheelPicker.getDataList().get(finalPosition), finalPosition);
            }
        }
    }
}
