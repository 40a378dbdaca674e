/*
 * On each Long value from a reactive stream, asks the wave view to emit one wave.
 */
package unnamed;

import com.obnotro.seeme.widgets.WaveView;
import io.reactivex.functions.Consumer;

public class WaveTickConsumer implements Consumer<Long> {

    public final WaveView waveView;
    public WaveTickConsumer(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The value itself is ignored; only its arrival matters.
        WaveView.emitWave(waveView);
    }
}
