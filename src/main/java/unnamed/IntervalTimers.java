/*
 * Emits an increasing count, first after initialDelay and then once per period, with the shared
 * SchedulerProvider.handleResult transformer applied.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public class IntervalTimers {
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit).compose(SchedulerProvider.handleResult());
    }
}
