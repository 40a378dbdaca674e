/*
 * An Observable that emits start up to start+count exclusive, synchronously on subscribe.
 * RangeDisposable is both the disposable and a fusable queue: if the subscriber takes sync fusion,
 * run emits nothing and values are pulled through poll; otherwise run pushes each value and then
 * calls onComplete. Its int state is 0 while live and 1 once disposed, drained or cleared.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

public final class RangeObservable extends Observable<Long> {
    public final long start;
    public final long count;

    public RangeObservable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super Long> child) {
        // End is exclusive: start 5 and count 3 give 5, 6, 7 with end 8; count 0 completes at once
        // with no values.
        RangeDisposable parent = new RangeDisposable(child, start, start + count);
        child.onSubscribe(parent);
        parent.run();
    }

    static final class RangeDisposable extends BasicIntQueueDisposable<Long> {
        public static final long serialVersionUID = 396518478098735504L;

        public final Observer<? super Long> actual;
        public final long end;

        public long index;

        public boolean fused;

        public RangeDisposable(Observer<? super Long> actual, long start, long end) {
            this.actual = actual;
            this.index = start;
            this.end = end;
        }

        @Override
        public Long poll() throws Exception {
            long i = index;
            if (i != end) {
                index = i + 1;
                return i;
            }
            // A null return tells the fused subscriber the range is used up; the state becomes 1.
            lazySet(1);
            return null;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }


        @Override
        public int requestFusion(int mode) {
            // Only the sync bit (1) is accepted; any other mode returns 0, so values are pushed by
            // run.
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }

        public void run() {
             if (fused) {
                return;
            }

            Observer<? super Long> child = this.actual;
            long end = this.end;

            // Checking get() each step stops emission as soon as the subscriber disposes, and
            // onComplete is then skipped.
            for (long i = index; i != end && get() == 0; i++) {
                child.onNext(i);
            }
            if (get() == 0) {
                lazySet(1);
                child.onComplete();
            }
        }
    }
}
