/*
 * Callback for changes in the IM connection's status.
 */
package unnamed;

public interface ConnectionListener {
    void onConnectStatus(ConnectionStatus status);
}
