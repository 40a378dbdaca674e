/*
 * Sampling operator: the main source's newest value is held in an atomic slot and sent downstream
 * only when the other source emits, then cleared so it is not sent twice. The main-side subscriber
 * passes itself downstream and only then subscribes to the other source. An error from either side
 * ends the stream, while completion depends on emitLast.
 */
package unnamed;

import io.reactivex.ObservableSource;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class SampleWithObservable<T> extends SourcedOperator<T, T> {
   public final ObservableSource<?> other;
   // whether the last held value is still emitted when either source completes
   public final boolean emitLast;

   public SampleWithObservable(ObservableSource<T> source, ObservableSource<?> other, boolean emitLast) {
      super(source);
      this.other = other;
      this.emitLast = emitLast;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      // Serializing is needed because the other source's items and the main source's terminal
      // events can reach the downstream observer from different threads.
      SerializedObserver<T> serialized = new SerializedObserver<>(observer);
      if (this.emitLast) {
         this.source.subscribe(new SampleMainEmitLast<>(serialized, this.other));
      } else {
         this.source.subscribe(new SampleMainNoLast<>(serialized, this.other));
      }

   }

   /**
    * Without a final emission, completion of either source completes downstream at once and any
    * held value is dropped.
    */
   static final class SampleMainNoLast<T> extends SampleMainAbstract<T> {
      public static final long serialVersionUID = -3029755663834015785L;

      public SampleMainNoLast(Observer<? super T> downstream, ObservableSource<?> other) {
         super(downstream, other);
      }

      @Override
      public void onMainComplete() {
         this.downstream.onComplete();
      }

      @Override
      public void onOtherComplete() {
         this.downstream.onComplete();
      }

      @Override
      public void run() {
         this.emitValue();
      }
   }

   static final class SampleMainEmitLast<T> extends SampleMainAbstract<T> {
      public static final long serialVersionUID = -3029755663834015785L;
      /**
       * Counts pending emit or complete requests; only the thread that raises it from 0 emits, so
       * the downstream is never called by two threads at once.
       */
      public final AtomicInteger wip;
      public volatile boolean done;

      public SampleMainEmitLast(Observer<? super T> downstream, ObservableSource<?> other) {
         super(downstream, other);
         this.wip = new AtomicInteger();
      }

      @Override
      public void onMainComplete() {
         // done is set before the counter check, so if another thread is already draining, its
         // loop sees done and sends the completion.
         this.done = true;
         if (this.wip.getAndIncrement() == 0) {
            this.emitValue();
            this.downstream.onComplete();
         }

      }

      @Override
      public void onOtherComplete() {
         this.done = true;
         if (this.wip.getAndIncrement() == 0) {
            this.emitValue();
            this.downstream.onComplete();
         }

      }

      @Override
      public void run() {
         // Example: main completes while this loop is emitting, so wip goes from 1 to 2; the
         // decrement leaves 1, the loop runs again, reads done as true, emits once more and
         // completes.
         if (this.wip.getAndIncrement() == 0) {
            do {
               // done is read before emitting so that a value stored before completion still goes
               // out ahead of onComplete.
               boolean isDone = this.done;
               this.emitValue();
               if (isDone) {
                  this.downstream.onComplete();
                  return;
               }
            } while(this.wip.decrementAndGet() != 0);
         }

      }
   }

   /**
    * The AtomicReference itself is the one-value slot for the newest main item, while other holds
    * the other source's Disposable.
    */
   abstract static class SampleMainAbstract<T> extends AtomicReference<T> implements Observer2<T>, Disposable {
      public static final long serialVersionUID = -3517602651313910099L;
      public final Observer<? super T> downstream;
      public final AtomicReference<Disposable> other;
      public final ObservableSource<?> otherSource;
      public Disposable upstream;

      public SampleMainAbstract(Observer<? super T> downstream, ObservableSource<?> otherSource) {
         this.other = new AtomicReference<>();
         this.downstream = downstream;
         this.otherSource = otherSource;
      }

      public boolean setOtherDisposable(Disposable disposable) {
         return DisposableHelper.replace(this.other, disposable);
      }

      public void complete() {
         // When the other source completes, main is cancelled first so no new values arrive before
         // the variant decides on a final emission.
         this.upstream.dispose();
         this.onOtherComplete();
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this.other);
         this.upstream.dispose();
      }

      public void error(Throwable e) {
         this.upstream.dispose();
         this.downstream.onError(e);
      }

      @Override
      public boolean isDisposed() {
         // Disposal is judged only by the other reference, which dispose, onComplete and onError
         // each set to DISPOSED.
         return this.other.get() == DisposableHelper.DISPOSED;
      }

      @Override
      public void onComplete() {
         DisposableHelper.dispose(this.other);
         this.onMainComplete();
      }

      @Override
      public void onError(Throwable e) {
         DisposableHelper.dispose(this.other);
         this.downstream.onError(e);
      }

      @Override
      public void onNext(T value) {
         // Each new item overwrites any unsent one. For example, if main emits 1, 2 and 3 before
         // the other source ticks, only 3 is sent.
         this.lazySet(value);
      }

      @Override
      public void onSubscribe(Disposable upstream) {
         // validate rejects a second onSubscribe, and the other source is subscribed only if its
         // reference has not already been set.
         if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
            if (this.other.get() == null) {
               this.otherSource.subscribe(new SampleOtherSubscriber<>(this));
            }
         }

      }

      public void emitValue() {
         // Clearing the slot means a tick with no new main item since the last tick emits nothing.
         T value = this.getAndSet(null);
         if (value != null) {
            this.downstream.onNext(value);
         }

      }

      public abstract void onOtherComplete();

      public abstract void onMainComplete();

      public abstract void run();
   }

   static final class SampleOtherSubscriber<T> implements Observer2<Object> {
      public final SampleMainAbstract<T> parent;

      public SampleOtherSubscriber(SampleMainAbstract<T> parent) {
         this.parent = parent;
      }

      @Override
      public void onComplete() {
         this.parent.complete();
      }

      @Override
      public void onError(Throwable e) {
         this.parent.error(e);
      }

      @Override
      public void onNext(Object value) {
         // The other item's value is ignored; each item triggers exactly one sampling attempt.
         this.parent.run();
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // replace stores the disposable without disposing an earlier one, and disposes the new
         // one if the parent is already disposed.
         this.parent.setOtherDisposable(disposable);
      }
   }
}
