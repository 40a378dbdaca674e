package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * What the transport runtime needs to reschedule stored work at start: executor, event store, work
 * scheduler and guard.
 */
public final class ClientConfig {
    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard guard;

    public ClientConfig(Executor executor, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
