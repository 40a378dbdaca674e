/*
 * Keeps onNext from overlapping with terminal events that may arrive from other threads, using a
 * wip counter and an AtomicThrowable shared per consumer. A value passes only while wip is 0, and
 * each terminal call increments wip, so one thread delivers onError or onComplete: either the
 * caller, or the thread still inside onNext. The Observer overloads repeat the StreamSubscriber
 * logic unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

public final class BackpressureHelper {
    /**
     * Worked case: thread A moves wip from 0 to 1 and enters onNext. Thread B calls emitComplete,
     * gets 1 back and leaves wip at 2, so B does nothing. A then decrements wip to 1, sees that it
     * is non-zero, and delivers the terminal event itself. A value that arrives while wip is
     * non-zero is dropped.
     */
    public static <T> void emitNext(StreamSubscriber<? super T> actual, T value, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable terminate = errors.terminate();
                if (terminate != null) {
                    actual.onError(terminate);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * addThrowable fails once the errors holder has been terminated, so a late error goes to the
     * global RxJavaPlugins handler instead of the consumer.
     */
    public static void emitError(StreamSubscriber<?> actual, Throwable throwable, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(throwable)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    public static void emitComplete(StreamSubscriber<?> actual, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable terminate = errors.terminate();
            // An error recorded earlier still wins over completion here.
            if (terminate != null) {
                actual.onError(terminate);
            } else {
                actual.onComplete();
            }
        }
    }

    public static <T> void emitNext(Observer<? super T> actual, T value, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable terminate = errors.terminate();
                if (terminate != null) {
                    actual.onError(terminate);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static void emitError(Observer<?> actual, Throwable throwable, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(throwable)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    public static void emitComplete(Observer<?> actual, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable terminate = errors.terminate();
            if (terminate != null) {
                actual.onError(terminate);
            } else {
                actual.onComplete();
            }
        }
    }
}
