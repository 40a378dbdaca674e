/*
 * Rx timer consumer that starts the next wave animation on the view on each tick, but only while
 * the view's subscription is still live.
 */
package unnamed;

import com.obnotro.seeme.widgets.GradientWaveView;
import io.reactivex.functions.Consumer;

public class GradientWaveTimerConsumer
implements Consumer<Long> {
    public final GradientWaveView view;

    @Override
    public void accept(Long l) throws Exception {
        // Ticks that arrive after disposal are dropped, so no wave starts once the view has
        // cancelled its timer; the tick value is unused.
        if (!GradientWaveView.getDisposable(this.view).isDisposed()) {
            GradientWaveView.triggerWave(this.view);
        }
    }

    public GradientWaveTimerConsumer(GradientWaveView gradientWaveView) {
        this.view = gradientWaveView;
    }
}
