/*
 * Scrolls a DayPickerView so that the stored position sits at the top of its list, with an offset
 * of 0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wdullaer.materialdatetimepicker.date.DayPickerView;

public class ScrollToPositionTask implements Runnable {
    public final int position;

    public final DayPickerView view;

    public ScrollToPositionTask(DayPickerView dayPickerView, int i) {
        this.view = dayPickerView;
        this.position = i;
    }

    @Override
    public void run() {
        ((LinearLayoutManager) this.view.getLayoutManager()).scrollToPositionWithOffset(this.position, 0);
    }
}
