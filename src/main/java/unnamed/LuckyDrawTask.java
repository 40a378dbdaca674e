package unnamed;

import com.obnotro.seeme.widgets.LuckyDrawLayout;

/**
 * Blinks the ring of lights: every 300 ms the lit and unlit lights swap, until the layout stops it.
 */
public final class LuckyDrawTask implements Runnable {
    public final LuckyDrawLayout layout;

    public LuckyDrawTask(LuckyDrawLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        LuckyDrawLayout.setOn(layout, !LuckyDrawLayout.isOn(layout));
        layout.invalidate();
        layout.postDelayed(LuckyDrawLayout.getTask(layout), 300);
    }
}
