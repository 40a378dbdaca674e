/*
 * Deferred task that feeds an adapter's own current data back into its updateData with the flag
 * false.
 */
package unnamed;

public final class ReloadDataRunnable implements Runnable {
    public final AdapterHost owner;

    public ReloadDataRunnable(AdapterHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdapterHost.getAdapter(this.owner).updateData(AdapterHost.getAdapter(this.owner).getData(), false);
    }
}
