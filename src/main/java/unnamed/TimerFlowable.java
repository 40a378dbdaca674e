/*
 * Flowable that emits the single value 0L once a delay has passed on the given Scheduler, then
 * completes. Each subscriber gets a TimerSubscription that plays three roles: the scheduled
 * Runnable, the Subscription handed downstream, and, as an AtomicReference, the holder of the
 * scheduled task's Disposable. Because of this, cancel and the timer firing act on the same slot.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class TimerFlowable
extends Flowable<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerFlowable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super Long> subscriber) {
        TimerSubscription subscription = new TimerSubscription(subscriber);
        // onSubscribe runs before scheduling so the subscriber can request or cancel first; if it
        // already cancelled, DisposableHelper.set in setResource disposes the new task at once.
        subscriber.onSubscribe(subscription);
        subscription.setResource(this.scheduler.scheduleDirect(subscription, this.delay, this.unit));
    }

    static final class TimerSubscription
    extends AtomicReference<Disposable>
    implements Subscription,
    Runnable {
        public static final long serialVersionUID = -2809475196591179431L;
        /**
         * Volatile because request and run may be called on different threads; any valid request
         * is enough, since only one value is ever sent.
         */
        public volatile boolean requested;
        public final Subscriber<? super Long> downstream;

        public TimerSubscription(Subscriber<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(Disposable disposable) {
            DisposableHelper.set(this, disposable);
        }

        @Override
        public void cancel() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void request(long l) {
            // validate rejects non-positive amounts, leaving requested unchanged.
            if (SubscriptionHelper.validate(l)) {
                this.requested = true;
            }
        }

        @Override
        public void run() {
            // A cancelled subscription skips delivery. Without a prior request the value cannot be
            // emitted, so the subscriber receives MissingBackpressureException instead.
            if (this.get() != DisposableHelper.DISPOSED) {
                if (this.requested) {
                    this.downstream.onNext(0L);
                    this.lazySet(EmptyDisposable.INSTANCE);
                    this.downstream.onComplete();
                } else {
                    this.lazySet(EmptyDisposable.INSTANCE);
                    this.downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
                }
            }
        }
    }

}
