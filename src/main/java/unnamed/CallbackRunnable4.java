/*
 * Runnable that, each time it runs, passes its stored SessionOwner to the static
 * SessionOwner.refresh.
 */
package unnamed;

public class CallbackRunnable4 implements Runnable {

    public final SessionOwner owner;

    public CallbackRunnable4(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SessionOwner.refresh(owner);
    }
}
