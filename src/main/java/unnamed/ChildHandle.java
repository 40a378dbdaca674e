package unnamed;

import kotlinx.coroutines.Job;

/**
 * A child continuation as its parent job sees it.
 */
public interface ChildHandle<T> {
    Throwable getCancellationCause(Job parent);

    void childJobCancelled(Throwable cause);
}
