/*
 * Captures a target and payload so that running it later hands both to CallDispatcher.dispatch.
 */
package unnamed;

public final class DeferredCall implements Runnable {

	public final CallTarget target;
	public final CallPayload payload;

	public DeferredCall(CallTarget target, CallPayload payload) {
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void run() {
		CallDispatcher.dispatch(this.target, this.payload);
	}
}
