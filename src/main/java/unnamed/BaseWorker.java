package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DispatchedTask;

/**
 * Event loop bound to one thread: dispatched tasks are queued and that thread is woken to run them.
 */
public abstract class BaseWorker extends TaskEventLoop {
    public abstract Thread getThread();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        enqueueTask((DispatchedTask<?>) block);
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }
}
