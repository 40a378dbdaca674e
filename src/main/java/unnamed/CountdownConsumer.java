/*
 * Runs a countdown one tick at a time. Each emitted Long is ignored except as a tick. Each tick
 * lowers a shared millisecond counter by one second, then either shows the formatted remainder or
 * clears the given disposables.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;

public final class CountdownConsumer implements Consumer<Long> {
    /**
     * A one-element array, so the caller and this consumer see the same changing counter.
     */
    public final int[] remainingMillis;
    public final TextView countdownView;
    public final CompositeDisposable onFinish;

    @Override
    public void accept(Long it) throws Exception {
        Log.i("coundown", "time" + remainingMillis[0]);
        // The log above shows the value before this step. For example, 1500 becomes 500, which is
        // shown; the next tick gives -500 and clears instead.
        remainingMillis[0] -= 1000;
        if (remainingMillis[0] >= 0) {
            countdownView.setText(TimeFormatter.formatDuration(remainingMillis[0]));
        } else {
            onFinish.clear();
        }
    }

    public CountdownConsumer(int[] remainMillis, TextView countdownView, CompositeDisposable onFinish) {
        this.remainingMillis = remainMillis;
        this.countdownView = countdownView;
        this.onFinish = onFinish;
    }
}
