/*
 * Builds RxJava timers and passes each one through SchedulerProvider.handleResult() before
 * returning it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public class RxTimer {

    /**
     * milliseconds毫秒后执行
     */
    public static Observable<Long> timer(long milliseconds) {
        // Emits a single 0L after the delay and then completes.
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider.handleResult());
    }

    /**
     * 间隔时间执行
     */
    public static Observable<Long> interval2(long initialDelay, long period) {
        return Observable.interval(initialDelay, period, TimeUnit.SECONDS)
                .compose(SchedulerProvider.handleResult());
    }

    public static Observable<Long> interval(
            long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit)
                .compose(SchedulerProvider.handleResult());
    }

    /**
     * 倒计时
     */
    public static Observable<Long> countdown(long delay, long milliseconds, TimeUnit unit) {
        // Ticks every delay units, starting after one delay, maps tick n to milliseconds - n and
        // keeps milliseconds + 1 ticks; for example, milliseconds 3 emits 3, 2, 1, 0 and then
        // completes.
        return Observable.interval(delay, unit)
                .map(aLong -> milliseconds - aLong.intValue())
                .take(milliseconds + 1)
                .compose(SchedulerProvider.handleResult());
    }
}
