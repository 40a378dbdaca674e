package unnamed;

public class ConnectionControllerFactory {
    /**
     * The process-wide ConnectionManager, the same one TcpMessageHandler acknowledges through.
     */
    public static ConnectionController create() {
        return ConnectionManager.getInstance();
    }
}
