/*
 * Re-emits a source's events on a Scheduler worker by wrapping the downstream in
 * ObserveOnObserver, which buffers items from upstream and drains them in run on that worker. A
 * trampoline scheduler skips the wrapping and subscribes the observer straight to the source. The
 * inner observer shares its queue, done, error and disposed fields between the upstream thread and
 * the worker. It uses its inherited atomic int as a work-in-progress counter, so only one drain
 * runs at a time. It also supports queue fusion in both directions: it can read from a fusing
 * upstream's queue, and a fused downstream can poll it directly.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;

public final class ObserveOnObservable<T> extends SourcedOperator<T, T> {
    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;


    public ObserveOnObservable(ObservableSource<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A trampoline scheduler runs work on the calling thread, so no worker or buffering is
        // added.
        if (scheduler instanceof TrampolineScheduler) {
            source.subscribe(observer);
        } else {
            // Each subscription gets its own worker, which the inner observer disposes when it
            // terminates or is disposed.
            Scheduler.Worker w = scheduler.createWorker();
            source.subscribe(new ObserveOnObserver<>(observer, w, delayError, bufferSize));
        }
    }

    static final class ObserveOnObserver<T>
            extends BasicIntQueueDisposable<T> implements Observer2<T>, Runnable {

        public static final long serialVersionUID = 6576896619930983584L;
        public final Observer<? super T> downstream;
        public final Scheduler.Worker worker;
        public final boolean delayError;
        public final int bufferSize;
        public SimpleQueue<T> queue;
        public Disposable upstream;
        public Throwable error;
        /**
         * done and disposed are volatile because upstream callbacks set them on one thread while
         * run reads them on the worker.
         */
        public volatile boolean done;
        public volatile boolean disposed;
        /**
         * 0 means a plain upstream, 1 means sync fusion and 2 means async fusion with the
         * upstream.
         */
        public int sourceMode;
        /**
         * Set when the downstream asks for async fusion; run then only signals the downstream
         * instead of emitting items.
         */
        public boolean outputFused;

        public ObserveOnObserver(Observer<? super T> downstream, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = downstream;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }


        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                upstream = d;

                if (d instanceof QueueDisposable) {
                    @SuppressWarnings("unchecked")
                    QueueDisposable<T> qd = (QueueDisposable<T>) d;

                    // 7: any fusion mode, across thread boundaries; 1 is sync, 2 is async
                    int m = qd.requestFusion(7);
                    // Sync fusion: the upstream queue already holds every item and ends when poll
                    // returns null, so done is set at once and a drain is scheduled right after
                    // the downstream subscribes.
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        done = true;

                        downstream.onSubscribe(this);

                        schedule();
                        return;
                    }
                    // Async fusion: the upstream calls onNext only as a wake-up and items are
                    // polled from its queue, so no drain is scheduled until that first call.
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        downstream.onSubscribe(this);

                        return;
                    }
                }

                // Without fusion, items go into a single-producer single-consumer queue, which
                // fits because only the upstream thread offers and only the worker polls.
                queue = new SpscLinkedArrayQueue<>(bufferSize);

                // The downstream learns of the subscription only after queue is set, so an early
                // dispose or fusion call finds a queue.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T o) {
            // Items after a terminal event are dropped.
            if (done) {
                return;
            }

            // In async-fused mode the value is already in the upstream's queue, so only a drain is
            // triggered.
            if (sourceMode != 2) {
                queue.offer(o);
            }
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            // A second terminal error goes to the global RxJavaPlugins handler, not to the
            // downstream.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }

            // error is written before done, so a drain that sees done also sees the error.
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            schedule();
        }

        public void schedule() {
            // Only the 0-to-1 transition schedules run; later calls while a drain is active just
            // raise the counter, so the drain loops again.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            // The drain is chosen by whether the downstream fused through requestFusion.
            if (outputFused) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        @Override
        public int requestFusion(int mode) {
            // only async fusion is supported
            if ((mode & 2) != 0) {
                // Once fused, the downstream polls this observer itself, and run only wakes it
                // with onNext(null).
                outputFused = true;
                return 2;
            }
            return 0;
        }

        public void drainNormal() {
            // missed holds the schedule calls this pass has handled; for example, if two more
            // calls arrive while draining, the counter is 3, addAndGet(-1) leaves 2 and forces
            // another pass, and then addAndGet(-2) reaches 0 and exits.
            int missed = 1;

            final SimpleQueue<T> q = queue;
            final Observer<? super T> a = downstream;

            for (; ; ) {
                // Termination is checked before polling, which covers an upstream that completed
                // before any item arrived.
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
                for (; ; ) {
                    // done is read before poll, so if d is set and poll returns null, no item can
                    // still be on its way.
                    boolean d = done;
                    T v;
                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // A failing poll rethrows fatal errors; otherwise it disposes upstream,
                        // clears the queue, sends the error downstream and releases the worker.
                        Exceptions.throwIfFatal(ex);
                        disposed = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        // When the queue is empty, the drain exits only if no schedule call came
                        // in meanwhile; otherwise it restarts from the outer loop.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.onNext(v);
                }
            }
        }

        public void drainFused() {
            int missed = 1;

            for (; ; ) {
                if (disposed) {
                    return;
                }

                boolean d = done;
                Throwable ex = error;

                // Without delayError, an error goes out at once, even if the downstream has not
                // polled every buffered item.
                if (!delayError && d && ex != null) {
                    disposed = true;
                    downstream.onError(ex);
                    worker.dispose();
                    return;
                }

                // The null value only tells the fused downstream to poll; items reach it through
                // poll.
                downstream.onNext(null);

                // After a terminal event, the last wake-up is followed by onError or onComplete,
                // and the worker is then disposed.
                if (d) {
                    disposed = true;
                    ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Returns true when the drain must stop: after disposal, with the queue cleared, or once a
         * terminal event has been sent; with delayError, completion or error waits until the queue
         * is empty, and without it an error is sent at once, dropping buffered items, while
         * completion still waits for empty.
         */
        public boolean checkTerminated(boolean d, boolean empty, Observer<? super T> a) {
            if (disposed) {
                queue.clear();
                return true;
            }

            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        disposed = true;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    if (e != null) {
                        disposed = true;
                        queue.clear();
                        a.onError(e);
                        worker.dispose();
                        return true;
                    }
                    if (empty) {
                        disposed = true;
                        a.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                worker.dispose();

                // The queue is cleared here only if no drain was running; the increment also keeps
                // schedule from starting one, and a running drain clears the queue itself in
                // checkTerminated, while output-fused mode leaves the queue to the downstream that
                // polls it.
                if (!outputFused && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * isEmpty, clear and poll delegate to queue, so an output-fused downstream reads buffered
         * items directly.
         */
        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public T poll() throws Exception {
            return queue.poll();
        }
    }
}
