/*
 * Turns each upstream item into a Notification through a selector and replays it downstream as a
 * value, an error or a completion. The inner observer holds the upstream Disposable and a done
 * flag. A terminal notification disposes upstream and ends the downstream once. Items arriving
 * after that are dropped, except that error notifications among them go to the global RxJava error
 * handler.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Notification;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;

public final class ObservableDematerialize<T, R> extends SourcedOperator<T, R> {
    public final Function<? super T, ? extends Notification<R>> selector;

    public ObservableDematerialize(ObservableSource<T> source, Function<? super T, ? extends Notification<R>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new DematerializeObserver<T, R>(observer, selector));
    }

    static final class DematerializeObserver<T, R> implements Observer2<T>, Disposable {
        public final Observer<? super R> downstream;
        public final Function<? super T, ? extends Notification<R>> selector;

        public Disposable upstream;

        /**
         * Guards the single terminal event; set by onError or onComplete, and checked first by
         * onNext, onError and onComplete.
         */
        public boolean done;

        public DematerializeObserver(Observer<? super R> downstream, Function<? super T, ? extends Notification<R>> selector) {
            this.downstream = downstream;
            this.selector = selector;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // Rejects a second subscription, so upstream is assigned only once before downstream
            // sees this observer as its Disposable.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            // After termination, a raw item that is itself an error Notification is reported
            // globally so the error is not silently lost; any other late item is ignored.
            if (done) {
                if (item instanceof Notification) {
                    Notification<?> notification = (Notification<?>) item;
                    if (notification.isOnError()) {
                        RxJavaPlugins.onError(notification.getError());
                    }
                }
                return;
            }

            Notification<R> notification;

            try {
                // A null from the selector is turned into an exception and handled like a selector
                // failure.
                notification = ObjectUtils.requireNonNull(selector.apply(item), "The selector returned a null Notification");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; anything else cancels upstream and ends the stream
                // with that error.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Upstream is disposed before signalling downstream, because the source is still live
            // when a terminal notification arrives as an ordinary item.
            if (notification.isOnError()) {
                upstream.dispose();
                onError(notification.getError());
            } else if (notification.isOnComplete()) {
                upstream.dispose();
                onComplete();
            } else {
                downstream.onNext(notification.getValue());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A second error cannot go downstream, so it goes to the global RxJava error handler
            // instead.
            if (done) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            done = true;
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
