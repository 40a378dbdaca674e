package unnamed;

import com.obnotro.seeme.widgets.LuckyDrawView;

/**
 * One spin of the draw grid, run on its own thread: the highlight steps clockwise around the ring,
 * speeding up, then after two full rounds slows down and settles on the target cell; the listener
 * then hears which cell won, on the main thread.
 */
public final class SpinRunnable implements Runnable {
    public final LuckyDrawView view;

    public SpinRunnable(LuckyDrawView view) {
        this.view = view;
    }

    @Override
    public void run() {
        LuckyDrawView.setRunning(view, true);
        LuckyDrawView.setSettled(view, false);
        LuckyDrawView.setAccelerating(view, false);
        int[] ring = LuckyDrawView.getRingOrder(view);
        while (!LuckyDrawView.isSettled(view)) {
            try {
                Thread.sleep(LuckyDrawView.getInterruptTime(view));
            } catch (InterruptedException e) {
                break;
            }
            int position = (LuckyDrawView.getCurrentPosition(view) + 1) % ring.length;
            LuckyDrawView.setCurrentPosition(view, position);
            int steps = LuckyDrawView.getAndIncrementSpinCount(view);
            view.postInvalidate();
            if (steps >= ring.length * 2) {
                // Slowing down; a target that is no prize cell stops where the wheel is after four rounds.
                LuckyDrawView.setAccelerating(view, true);
                int target = LuckyDrawView.getTargetPosition(view);
                boolean onTarget = ring[position] == target && LuckyDrawView.getFrameDelay(view) >= 150;
                LuckyDrawView.setSettled(view, onTarget || steps >= ring.length * 4);
            }
        }
        LuckyDrawView.setRunning(view, false);
        int cell = ring[LuckyDrawView.getCurrentPosition(view)];
        view.post(() -> {
            LuckyDrawView.LuckEndListener listener = LuckyDrawView.getLuckEndListener(view);
            if (listener != null) {
                listener.onPrizeSelected(cell, (String) LuckyDrawView.getLabels(view).get(cell));
            }
        });
    }
}
