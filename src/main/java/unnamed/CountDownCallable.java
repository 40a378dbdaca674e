/*
 * Wraps a Callable so that its return value is stored into a LatchTask and that task's latch is
 * counted down afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CountDownCallable implements Callable<Void> {
  public final Callable callable;
  public final LatchTask task;

  public CountDownCallable(LatchTask task, Callable callable) {
    this.task = task;
    this.callable = callable;
  }

  public Void call() throws Exception {
    try {
      LatchTask.setResult(this.task, this.callable.call());
      return null;
    } finally {
      LatchTask.getLatch(this.task).countDown();
    }
  }
}
