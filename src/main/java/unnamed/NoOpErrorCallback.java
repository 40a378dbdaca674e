/*
 * Discards every throwable handed to it, so errors routed here have no effect.
 */
package unnamed;

public class NoOpErrorCallback implements ErrorHandlers.ThrowableHandler {
    @Override
    public void handle(Throwable throwable) {
        //Do nothing
    }
}
