/*
 * Chainable registration of success and error callbacks, followed by start() to begin.
 */
package unnamed;

public interface  Launcher {
    Launcher addCallback(ResultCallback5<Void> callback);

    Launcher addErrorCallback(ResultCallback5<Void> callback);

    void start();
}
