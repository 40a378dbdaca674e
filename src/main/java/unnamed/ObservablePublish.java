/*
 * Multicasts one upstream source to many observers through a shared PublishObserver, held in an
 * AtomicReference that both connect and the subscribe path read and replace. Observers that
 * subscribe before connect wait in that PublishObserver's array. Connect hands it to the caller's
 * consumer and then subscribes the source to it, once per PublishObserver. When upstream
 * terminates or the connection is disposed, the reference is cleared, so the next subscribe or
 * connect starts a fresh PublishObserver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Observer;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservablePublish<T> extends ConnectableObservable<T> implements TypeMarker<T>   {

    public final ObservableSource<T> source;

    public final AtomicReference<PublishObserver<T>> current;
    public final ObservableSource<T> onSubscribe;

    /**
     * Builds the shared reference first and passes the same instance to both PublishOnSubscribe
     * and the connectable, so subscribers and connect always meet at one PublishObserver.
     */
    public static <T> Observable<T> create(ObservableSource<T> source) {
        AtomicReference<PublishObserver<T>> curr = new AtomicReference<PublishObserver<T>>();
        ObservableSource<T> onSubscribe = new PublishOnSubscribe<T>(curr);
        return RxJavaPlugins.onAssembly(new ObservablePublish<T>(onSubscribe, source, curr));
    }

    public ObservablePublish(ObservableSource<T> onSubscribe, ObservableSource<T> source,
                              final AtomicReference<PublishObserver<T>> current) {
        this.onSubscribe = onSubscribe;
        this.source = source;
        this.current = current;
    }

    /**
     * Subscribers never reach the source directly; they only join the current PublishObserver.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        onSubscribe.subscribe(observer);
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        PublishObserver<T> ps;
        // Reuses a live PublishObserver or installs a new one by CAS, retrying if another thread
        // changed the reference between the read and the swap.
        for (; ; ) {
            ps = current.get();
            if (ps != null && !ps.isDisposed()) {
                break;
            }

            PublishObserver<T> u = new PublishObserver<T>(current);
            if (current.compareAndSet(ps, u)) {
                ps = u;
                break;
            }
        }

        // Only the first connect on a given PublishObserver flips the flag; the plain read skips
        // the CAS once it is set, and later connects still get the same Disposable but do not
        // resubscribe the source.
        boolean doConnect = !ps.connected.get() && ps.connected.compareAndSet(false, true);

        try {
            connection.accept(ps);
        } catch (Throwable ex) {
            // Fatal errors propagate unchanged; any other throwable is rethrown, wrapped if it is
            // checked.
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        if (doConnect) {
            // Subscribing after accept lets the consumer hold the Disposable before any item can
            // arrive.
            source.subscribe(ps);
        }
    }

    static final class PublishOnSubscribe<T> implements ObservableSource<T> {

        public final AtomicReference<PublishObserver<T>> current;

        public PublishOnSubscribe(AtomicReference<PublishObserver<T>> current) {
            this.current = current;
        }

        @Override
        public void subscribe(Observer<? super T> observer) {
            PublishDisposable<T> inner = new PublishDisposable<T>(observer);
            // Calls onSubscribe before joining so the observer can dispose at once; setParent then
            // undoes the join.
            observer.onSubscribe(inner);
            for (; ; ) {
                PublishObserver<T> r = current.get();
                // A terminated PublishObserver is never reused; a new one replaces it under the
                // same CAS rule as connect.
                if (r == null || r.isDisposed()) {
                    PublishObserver<T> u = new PublishObserver<T>(current);
                    if (!current.compareAndSet(r, u)) {
                        continue;
                    }
                    r = u;
                }
                // add fails only if r terminated after it was read; the loop then retries with a
                // fresh one.
                if (r.add(inner)) {
                    inner.setParent(r);
                    return;
                }
            }
        }
    }

    static final class PublishObserver<T>
            implements Observer2<T>, Disposable {

        /**
         * EMPTY and TERMINATED are distinct zero-length arrays; state checks compare them by
         * identity, telling no observers from terminated.
         */
        public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
        public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
        public final AtomicReference<PublishDisposable<T>[]> observers;
        public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();
        public final AtomicReference<PublishObserver<T>> current;
        public final AtomicBoolean connected;

        @SuppressWarnings("unchecked")
        public PublishObserver(AtomicReference<PublishObserver<T>> current) {
            this.observers = new AtomicReference<PublishDisposable<T>[]>(EMPTY);
            this.current = current;
            this.connected = new AtomicBoolean();
        }

        @Override
        public void dispose() {
            // getAndSet makes teardown run at most once even under concurrent dispose calls.
            PublishDisposable[] ts = observers.getAndSet(TERMINATED);
            if (ts != TERMINATED) {
                // Clears the shared reference only if it still points here, leaving a newer
                // replacement in place.
                current.compareAndSet(PublishObserver.this, null);
                DisposableHelper.dispose(upstream);
            }
        }

        @Override
        public boolean isDisposed() {
            return observers.get() == TERMINATED;
        }

        public boolean add(PublishDisposable<T> inner) {
            for (; ; ) {
                // Copy-on-write: the array is replaced whole, for example [a,b] plus c becomes a
                // new [a,b,c], so onNext can walk a snapshot without locking.
                PublishDisposable[] c = observers.get();
                if (c == TERMINATED) {
                    return false;
                }
                int len = c.length;

                PublishDisposable[] u = new PublishDisposable[len + 1];
                System.arraycopy(c, 0, u, 0, len);
                u[len] = inner;

                if (observers.compareAndSet(c, u)) {
                    return true;
                }
            }
        }

        @SuppressWarnings("unchecked")
        public void remove(PublishDisposable<T> inner) {
            for (; ; ) {
                PublishDisposable[] c = observers.get();
                int len = c.length;
                // Covers both EMPTY and TERMINATED, since each has length zero.
                if (len == 0) {
                    return;
                }

                int j = -1;
                for (int i = 0; i < len; i++) {
                    // AtomicReference does not override equals, so this is an identity match.
                    if (c[i].equals(inner)) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }

                PublishDisposable[] u;
                // Removing index 1 from [a,b,c] copies a, then c, giving [a,c]; removing the last
                // observer yields the shared EMPTY.
                if (len == 1) {
                    u = EMPTY;
                } else {
                    u = new PublishDisposable[len - 1];
                    System.arraycopy(c, 0, u, 0, j);
                    System.arraycopy(c, j + 1, u, j, len - j - 1);
                }
                if (observers.compareAndSet(c, u)) {
                    return;
                }
            }
        }

        @Override
        public void onComplete() {
            // Cleared before notifying, so a subscriber arriving during termination gets a new
            // PublishObserver instead of this one.
            current.compareAndSet(PublishObserver.this, null);

            PublishDisposable<T>[] c = observers.getAndSet(TERMINATED);
            for (PublishDisposable<T> inner : c) {
                inner.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            current.compareAndSet(PublishObserver.this, null);

            PublishDisposable<T>[] c = observers.getAndSet(TERMINATED);
            // With nobody to receive it, the error goes to the global RxJavaPlugins handler
            // instead of being lost.
            if (c.length != 0) {
                for (PublishDisposable<T> inner : c) {
                    inner.downstream.onError(e);
                }
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            // Reads the array once per item; an observer added after that read misses this item.
            for (PublishDisposable<T> inner : observers.get()) {
                inner.downstream.onNext(t);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Keeps the upstream Disposable so dispose can cancel it.
            DisposableHelper.set(upstream, d);
        }

    }


    /**
     * The held value is null before joining, the parent PublishObserver after setParent, and this
     * object itself once disposed.
     */
    static final class PublishDisposable<T>
            extends AtomicReference<Object> implements Disposable {

        public static final long serialVersionUID = -1100270633763673112L;
        public final Observer<? super T> downstream;

        public PublishDisposable(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Marking disposed by swapping in this; if a parent was already set it is detached
            // here, otherwise setParent sees the mark and removes.
            Object o = getAndSet(this);
            if (o != null && o != this) {
                @SuppressWarnings("unchecked")
                PublishObserver<T> p = (PublishObserver<T>) o;
                p.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == this;
        }

        public void setParent(PublishObserver<T> p) {
            // The CAS fails only if dispose ran between add and setParent; removing reverses that
            // add.
            if (!compareAndSet(null, p)) {
                p.remove(this);
            }
        }
    }
}
