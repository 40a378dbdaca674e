/*
 * Checks that ViewUtils.setOnClick drops taps too close to the last counted one. Taps at 0, +300
 * and +600 ms should count 1, 0 and 1, so the interval is more than 300 ms and at most 600 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.AppRunner;
import com.obnotro.seeme.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import kotlin.Unit;

/** Every button of the app goes through this throttle. */
@RunWith(HostRunner.class)
public class SafeClickListenerTest {
    @Test
    public void tapsWithinTheIntervalAreDropped() {
        AppRunner runner = new AppRunner();
        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        View view = new View(runner.app);
        ViewUtils.setOnClick(view, v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        view.performClick();
        // Moves the clock 300 ms on.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 300);
        view.performClick();
        assertEquals(1, clicks[0]);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 300);
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
