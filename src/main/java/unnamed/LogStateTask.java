/*
 * Wraps one call to EventUploader.runLogAndUpdateState as a SynchronizationGuard critical section.
 * The five arguments are captured when the task is built and passed back unchanged when the guard
 * runs execute, whose result is the call's own result.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class LogStateTask implements SynchronizationGuard.CriticalSection {
  public final EventUploader uploader;

  public final BackendResponse holder;

  public final Iterable items;

  public final TransportContext state;

  public final int position;

  public LogStateTask(EventUploader uploader, BackendResponse holder, Iterable items,
      TransportContext state, int position) {
    this.uploader = uploader;
    this.holder = holder;
    this.items = items;
    this.state = state;
    this.position = position;
  }

  /**
   * Runs whenever the guard chooses to enter the section, using the values captured at
   * construction.
   */
  @Override
  public Object execute() {
      return EventUploader.runLogAndUpdateState(uploader, holder, items, state, position);
  }

  /**
   * Static factory returning the task typed as a critical section, ready to hand to a guard.
   */
  public static SynchronizationGuard.CriticalSection create(EventUploader uploader, BackendResponse holder, Iterable items,
      TransportContext state, int position) {
    return new LogStateTask(uploader, holder, items, state, position);
  }
}
