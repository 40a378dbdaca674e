/*
 * Defers a call to TaskHost.reload for the given owner until run is called.
 */
package unnamed;

public class ReloadTaskRunnable implements Runnable {
    public final TaskHost owner;

    public ReloadTaskRunnable(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
       TaskHost.reload(this.owner);
    }
}
