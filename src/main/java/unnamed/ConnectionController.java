/*
 * Declares the IM connection's controls: the credentials, network check and status listener it is
 * given; connect, reconnect, disconnect and close; sending messages, with a flag for resends; and
 * the heartbeat delay, retry limit and message caches it exposes.
 */
package unnamed;

/**
 * The IM connection: connect and reconnect, heartbeats, sending, and the resend caches.
 */
public interface ConnectionController {
    void setCredentials(String uid, String session, String token);

    void setNetworkChecker(Condition networkChecker);

    void setConnectionListener(ConnectionListener connectionListener);

    void notifyConnectStatus(ConnectionStatus status);

    void connect();

    void reconnect();

    void disconnectChannel();

    void close();

    boolean isClosed();

    void sendMessage(Message2 message, boolean isRepeat);

    void setStatus(int status);

    void setCid(String cid);

    void forwardCommand(String matchId);

    void resetCredentials();

    void scheduleHeartbeat();

    long getHeartbeatDelay();

    int getMaxRetries();

    MessageCache getReconnectTask();

    MessageQueue getMessageQueue();

    ExecutorManager getMessageCache();
}
