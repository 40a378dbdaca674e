/*
 * Advances a SweepView animation by one frame per Rx emission: it grows ring radii, fades ring
 * alphas, bumps the view's index and redraws.
 */
package unnamed;

import com.obnotro.seeme.widgets.SweepView;
import io.reactivex.functions.Consumer;

public class SweepTicker implements Consumer<Long> {
    public final SweepView sweepView;

    public SweepTicker(SweepView view) {
        this.sweepView = view;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Ring n starts growing once index exceeds n minus 1, so the rings start one tick apart,
        // ring 1 at index 1 and ring 4 at index 4.
        if (sweepView.index > 0) {
            SweepView.setRadius1(sweepView, SweepView.getRingSize(sweepView, 1, SweepView.getRingRadius1(sweepView)));
        }
        if (sweepView.index > 1) {
            SweepView.setRadius2(sweepView, SweepView.getRingSize(sweepView, 2, SweepView.getRingRadius2(sweepView)));
        }
        if (sweepView.index > 2) {
            SweepView.setRadius3(sweepView, SweepView.getRingSize(sweepView, 3, SweepView.getRingRadius3(sweepView)));
        }
        if (sweepView.index > 3) {
            SweepView.setRadius4(sweepView, SweepView.getRingSize(sweepView, 4, SweepView.getRingRadius4(sweepView)));
        }


        // The alpha windows are index 1 to 9, 7 to 10, 8 to 11 and 9 to 12. At index 8 rings 1 to
        // 3 fade but ring 4 does not, and from index 13 no alpha changes.
        if (sweepView.index > 0 && sweepView.index < 10) {
            SweepView.setAlpha1(sweepView, SweepView.getRingAlpha(sweepView, 1));
        }
        if (sweepView.index > 6 && sweepView.index < 11) {
            SweepView.setAlpha2(sweepView, SweepView.getRingAlpha(sweepView, 2));
        }
        if (sweepView.index > 7 && sweepView.index < 12) {
            SweepView.setAlpha3(sweepView, SweepView.getRingAlpha(sweepView, 3));
        }
        if (sweepView.index > 8 && sweepView.index < 13) {
            SweepView.setAlpha4(sweepView, SweepView.getRingAlpha(sweepView, 4));
        }
        sweepView.index++;
        sweepView.invalidate();
    }
}
