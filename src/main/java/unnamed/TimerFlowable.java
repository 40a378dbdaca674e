package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerFlowable
extends DelayedTicker<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public TimerFlowable(long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * onSubscribe runs before scheduling, so downstream can request before the timer fires. The
     * task is then stored so that cancel can dispose it.
     */
    @Override
    public void subscribeActual(StreamSubscriber<? super Long> subscriber) {
        TimerSubscription subscription = new TimerSubscription(subscriber);
        subscriber.onSubscribe(subscription);
        subscription.setResource(this.scheduler.scheduleDirect(subscription, this.delay, this.unit));
    }

    static final class TimerSubscription
    extends AtomicReference<DisposableResource>
    implements StreamSubscription,
    Runnable {
        public static final long serialVersionUID = -2809475196591179431L;
        public volatile boolean requested;
        public final StreamSubscriber<? super Long> downstream;

        public TimerSubscription(StreamSubscriber<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(DisposableResource disposable) {
            DisposalHelper.set(this, disposable);
        }

        @Override
        public void cancel() {
            DisposalHelper.dispose(this);
        }

        /**
         * Any valid amount only sets a flag, since a single value is ever emitted.
         */
        @Override
        public void request(long l) {
            if (RequestValidator.validate(l)) {
                this.requested = true;
            }
        }

        @Override
        public void run() {
            // After cancel nothing is emitted. Without a prior request, the tick becomes
            // MissingBackpressureException instead of 0.
            if (this.get() != DisposalHelper.DISPOSED) {
                if (this.requested) {
                    this.downstream.onNext(0L);
                    // The task reference is replaced before completion, so a later cancel no
                    // longer reaches the finished task.
                    this.lazySet(EmptyCompletable.INSTANCE);
                    this.downstream.onComplete();
                } else {
                    this.lazySet(EmptyCompletable.INSTANCE);
                    this.downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
                }
            }
        }
    }

}
