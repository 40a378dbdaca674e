/*
 * Declares a two-method connection contract: a reconnect request and a query for whether the
 * connection is currently up.
 */
package unnamed;

public interface ConnectionMonitor {
    void reconnect();

    boolean isConnected();
}
