/*
 * Status of the IM connection, each with a fixed int code from 0 to 5.
 */
package unnamed;

public enum ConnectionStatus {
    CONNECTING(0),
    CONNECTED(1),
    DISCONNECTED(2),
    NETWORK_UNAVAILABLE(3),
    TOKEN_INCORRECT(4),
    KICK_OUT(5);

    public final int value;

    ConnectionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
