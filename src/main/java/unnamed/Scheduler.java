package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * A {@code Scheduler} represents a source of tasks that may be run at some time in the future.
 * <p>
 * Each Scheduler has a notion of its own time, which is used to decide when the task is run.
 */
public abstract class Scheduler {

    /**
     * The tolerance for a clock drift in nanoseconds where the periodic scheduler will rebase.
     * <p>
     * The associated system parameter, {@code rx2.scheduler.drift-tolerance}, expects its value in minutes.
     */
    public static final long CLOCK_DRIFT_TOLERANCE_NANOSECONDS;
    static {
        // Read once at class load, in minutes, default 15; 15 minutes becomes 900,000,000,000 ns.
        final long value = Long.getLong("rx2.scheduler.drift-tolerance", 15);
        CLOCK_DRIFT_TOLERANCE_NANOSECONDS = TimeUnit.MINUTES.toNanos(value);
    }

    /**
     * Returns the scheduler's notion of the current absolute time in the given time unit.
     * <p>
     * This method can be overridden to customize the concept of what absolute time is.
     *
     * @return the 'current time' of the Scheduler
     */
    public long now(TimeUnit unit) {
        // Wall-clock time at millisecond resolution; asking for NANOSECONDS only multiplies, e.g.
        // 1,500 ms becomes 1,500,000,000 ns. Because this clock can jump, PeriodicTask rebases on
        // large drift.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Returns a new {@link Worker} that can be used to schedule work on this Scheduler.
     *
     * @return a new Worker
     */
    public abstract Worker createWorker();

    /**
     * Schedules a Runnable for execution without any time delay.
     *
     * @param run the Runnable to schedule
     * @return a Disposable to be able to unsubscribe the action (cancel it if not executed)
     */
    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules a Runnable for execution at some point in the future specified by a time delay
     * relative to the current time specified with a time unit.
     *
     * @param run the task to execute
     * @param delay the time delay value
     * @param unit the time unit
     * @return a Disposable to be able to cancel the task
     */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // A new worker for each direct task; ScheduledRunnable disposes it after its single run.
        final Worker w = createWorker();

        // The plugin hook may wrap or replace the Runnable; the result is what actually runs.
        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);

        w.schedule(task, delay, unit);

        // Disposing the returned task disposes its worker, cancelling the run if it has not
        // started.
        return task;
    }

    /**
     * Schedules a periodic execution of a Runnable with a fixed delay between
     * executions after an initial delay, all specified by time units.
     *
     * @param run the Runnable to execute periodically
     * @param initialDelay the initial delay
     * @param period the time period between executions
     * @param unit the time unit
     * @return the Disposable instance that let's one cancel this periodic execution
     */
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        // Holds the worker, so disposing the returned handle stops further periods and releases
        // the worker.
        DisposableTask periodicTask = new DisposableTask(decoratedRun, w);

        Disposable d = w.schedulePeriodically(periodicTask, initialDelay, period, unit);

        if (d == EmptyDisposable.INSTANCE) {
            // w shall be disposed by periodicTask being disposed
            return d;
        }

        return periodicTask;
    }

    /**
     * A worker that runs the tasks of a Scheduler.
     */
    public abstract static class Worker implements Disposable {
        /**
         * Schedules a Runnable for execution without any time delay.
         *
         * @param run the Runnable to schedule
         * @return a Disposable to be able to cancel the task
         */
        public Disposable scheduleNow(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules an Runnable for execution at some point in the future specified by a time delay
         * relative to the current time specified with a time unit.
         * @param run the Runnable to schedule
         * @param delay the time delay value
         * @param unit the time unit
         * @return a Disposable to be able to cancel the task
         */
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        /**
         * Returns the worker's notion of the current absolute time in the given time unit.
         *
         * @return the 'current time' of the Worker
         */
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * Reschedules itself after each run, aiming at start + count * period so lateness does not
         * add up; with start 0 and period 100 the targets are 100, 200, 300 even if one run
         * finishes late.
         */
        final class PeriodicTask implements Runnable, DisposableMarker {
            public final Runnable delegate;

            public final long periodNanoseconds;

            public final AtomicDisposable sequential;

            public long count;
            public long lastNowNanoseconds;
            public long startInNanoseconds;

            public PeriodicTask(
                    long firstStartInNanoseconds,
                    Runnable delegate,
                    long firstNowNanoseconds,
                    AtomicDisposable sequential,
                    long periodInNanoseconds) {
                this.delegate = delegate;
                this.sequential = sequential;
                this.periodNanoseconds = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                delegate.run();

                // Checked after the delegate runs, so disposal during a run stops any further
                // scheduling.
                if (!sequential.isDisposed()) {
                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + CLOCK_DRIFT_TOLERANCE_NANOSECONDS < lastNowNanoseconds
                            || nowNanoseconds >= lastNowNanoseconds + periodNanoseconds + CLOCK_DRIFT_TOLERANCE_NANOSECONDS) {

                        // Reached when the clock went back by more than the tolerance, or forward
                        // by more than one period plus the tolerance.
                        nextTick = nowNanoseconds + periodNanoseconds;
                        // Shift the start point back as if the whole thing started count periods ago.
                        startInNanoseconds = nextTick - (periodNanoseconds * (++count));
                    } else {
                        // E.g. start 1,000, period 100, count becoming 3: nextTick 1,300, however
                        // long this run took.
                        nextTick = startInNanoseconds + (++count * periodNanoseconds);
                    }
                    lastNowNanoseconds = nowNanoseconds;

                    // Zero or negative when a run overran its slot; it is passed to schedule as
                    // is.
                    long delay = nextTick - nowNanoseconds;
                    Disposable d = schedule(this, delay, TimeUnit.NANOSECONDS);

                    // Swaps in the handle of the pending run, so disposing sequential always
                    // cancels whichever run is next.
                    sequential.replace(d);
                }
            }
        }

        /**
         * Schedules a periodic execution of a Runnable with a fixed delay between
         * executions after an initial delay, all specified by time units.
         *
         * @param run the Runnable to execute periodically
         * @param initialDelay the initial delay
         * @param period the time period between executions
         * @param unit the time unit
         * @return the Disposable instance that let's one cancel this periodic execution
         */
        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // first carries the initial run's handle; sequential starts out pointing at it and is
            // the single handle returned for the whole repetition.
            final AtomicDisposable first = new AtomicDisposable();

            final AtomicDisposable sequential = new AtomicDisposable(first);

            final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            long periodInNanoseconds = unit.toNanos(period);
            // Same clock as run uses, so the drift checks compare like with like.
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sequential, periodInNanoseconds);

            Disposable d = schedule(periodicTask, initialDelay, unit);

            // if d is the empty() then this Disposable will not be used
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }

            first.replace(d);

            return sequential;
        }
    }

    /**
     * Runs a Runnable once and disposes its Worker afterwards.
     */
    static final class ScheduledRunnable implements Disposable, Runnable, DisposableMarker {
        public final Runnable delegate;

        public final Worker w;

        /**
         * The thread running this Runnable; disposing from that thread shuts the
         * worker down instead of disposing it.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable delegate, Worker w) {
            this.delegate = delegate;
            this.w = w;
        }

        @Override
        public void run() {
            // Recorded so that dispose can tell when it is called on the thread running this task,
            // including from the finally below.
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                // Runs even when the delegate throws, so the one-shot worker is always released.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            if (runner == Thread.currentThread() && w instanceof ShutdownWorker) {
                ((ShutdownWorker)w).shutdown();
            } else {
                w.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return w.isDisposed();
        }
    }

    static final class DisposableTask implements Disposable, Runnable, DisposableMarker {
        public final Runnable delegate;
        public final Worker worker;

        public volatile boolean disposed;

        public DisposableTask(Runnable delegate, Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            // A disposed task that is still queued is skipped when the worker reaches it.
            if (!disposed) {
                try {
                    delegate.run();
                } catch (Throwable ex) {
                    // Fatal errors propagate unchanged; any other error disposes the worker so no
                    // further periods run, then is rethrown wrapped.
                    Exceptions.throwIfFatal(ex);
                    worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }

        @Override
        public void dispose() {
            // Set before the worker is disposed, so a run already dequeued sees it and skips.
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reflects only this flag, not the worker's own state.
            return disposed;
        }
    }
}
