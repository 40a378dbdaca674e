/*
 * Runnable that, when run, calls the static ReloadHost.reload on the host it was built with.
 */
package unnamed;

public class CallbackRunnable3 implements Runnable {
    public final ReloadHost host;
    public CallbackRunnable3(ReloadHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        ReloadHost.reload(host);
    }
}
