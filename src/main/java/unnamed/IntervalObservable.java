/*
 * An RxJava Observable that emits a range of Long values on a timer, from start through end
 * inclusive, and then completes. Each subscription gets its own IntervalObserver, which holds the
 * counter and the scheduled task. That observer is handed downstream before scheduling, so the
 * subscriber can dispose it at any time. It is also the Runnable that the scheduler fires once per
 * period.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class IntervalObservable extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final Scheduler scheduler;

    public final long start, end;
    public final TimeUnit unit;

    /**
     * The AtomicReference holds the scheduled task's Disposable; once it holds DISPOSED, ticks
     * emit nothing.
     */
    static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        public final long end;
        public static final long serialVersionUID = 1891866368734007884L;
        public long count;
        public final Observer<? super Long> downstream;

        public IntervalObserver(Observer<? super Long> actual, long start, long end) {
            this.downstream = actual;
            this.count = start;
            this.end = end;
        }

        /**
         * If the observer was already disposed, DisposableHelper.replace disposes the incoming
         * task at once, so a subscriber that cancels inside onSubscribe never sees a tick.
         */
        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                long count = this.count;
                downstream.onNext(count);
                // Completion needs end to be at or after start. For example, start 3 and end 5
                // emit 3, 4 and 5, then stop the timer and complete.
                if (count == end) {
                    DisposableHelper.dispose(this);
                    downstream.onComplete();
                    return;
                }
                this.count++;
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }

    public IntervalObservable(long start, long end, long initialDelay, long period, TimeUnit unit,
                              Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;

        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver observer1 = new IntervalObserver(observer, this.start, this.end);
        // onSubscribe comes before scheduling, so disposal requested by the subscriber reaches the
        // task through setResource.
        observer.onSubscribe(observer1);

        Scheduler scheduler = this.scheduler;
        // Worker-based schedulers run the periodic task on a worker of their own
        if (scheduler instanceof TrampolineScheduler) {
            Scheduler.Worker regular = scheduler.createWorker();
            observer1.setResource(regular);
            regular.schedulePeriodically(observer1, this.initialDelay, this.period, this.unit);
        } else {
            observer1.setResource(scheduler.schedulePeriodicallyDirect(observer1, this.initialDelay, this.period,
                    this.unit));
        }
    }
}
