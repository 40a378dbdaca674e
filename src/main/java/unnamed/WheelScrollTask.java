/*
 * Timer task that scrolls a WheelView toward the given offset in shrinking steps. Each run moves
 * about a tenth of the remaining distance and posts message 1000 to the view's handler. It cancels
 * the future and posts message 3000 once one pixel or less remains or, on a non-looping wheel,
 * when a step reaches the first or last item.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public int offset;
    public int remainingDistance;
    public int step;
    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        // MAX_VALUE marks that the first run has not yet loaded offset.
        remainingDistance = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = offset;
        }
        // Example: 25 remaining gives step 2, with 2.5 truncated. 9 remaining gives 0, so the step
        // becomes ±1 to keep moving.
        step = (int) (remainingDistance * 0.1f);
        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }


        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            // Example: initPosition 2, 5 items and height 40 give top -80 and bottom 80.
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition()) * itemHeight;
            // Undo the step and stop when scrolling past the first or last item
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }

        wheelView.getHandler().sendEmptyMessage(1000);
        // The distance shrinks only after a step is kept.
        remainingDistance -= step;
    }
}
