/*
 * Keeps one Netty TCP connection to a server whose "host:port" comes from the token given to
 * setCredentials, reconnecting with exponential backoff and sending periodic heartbeats. connect
 * and reconnect set isConnecting and post a ReconnectTask to the serial executor; that task loops,
 * rebuilding the Bootstrap before each attempt, until the channel is active, the manager is closed
 * or an attempt gives up, and it reports each state to the listener. scheduleHeartbeat swaps the
 * single interval timer held in subscriptions; each tick may trigger reconnect and then sends a
 * heartbeat carrying cid, matchId and the foreground flag. close tears everything down and
 * remembers whether a heartbeat was running, so the next successful connection restarts it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.CompositeDisposable;

public class ConnectionManager implements ConnectionController {

    public static final String TAG;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    public static volatile ConnectionManager instance;

    public ConnectionListener connectionListener;

    /**
     * Set true only by notifyConnectStatus(CONNECTED) and false only by close; while true, connect
     * skips reconnect.
     */
    public boolean connected;

    /**
     * Backoff base: after a failed attempt the task sleeps retryBase^retryCount seconds, e.g. 2^3
     * * 1000 = 8000 ms on the third failure.
     */
    public int retryBase = 2;
    public int retryCount;
    /**
     * Copied from token on every attempt and split at ':' into host and port.
     */
    public String serverUrl;
    public String token;
    public boolean closed;
    public Bootstrap bootstrap;
    public Channel channel;
    /**
     * Passed to CONNECT_TIMEOUT_MILLIS, so a connect that gets no answer fails after 10 s.
     */
    public int connectTimeout = 10000;
    public int heartbeatInterval = 30000;
    public int defaultHeartbeatInterval = 30000;
    public int idleTimeout = 30000;
    /**
     * Shorter period used once a matchId or cid is set; resetCredentials returns to
     * defaultHeartbeatInterval.
     */
    public int initialHeartbeatInterval = 10000;

    public String uid;

    public MessageCache messageCache = new MessageCache(this);
    public MessageQueue messageQueue = new MessageQueue();
    public MsgRepeatManager pendingMessages = new MsgRepeatManager();

    public ExecutorManager scheduler;

    /**
     * 最大重试次数
     */
    public int maxRetries = 4;

    public int reconnectDelay = 5 * 1000;

    /**
     * runConnectAttempt returns -1 (stop) when retryCount reaches this value, so six failed
     * connects in one task end the loop.
     */
    public int maxBackoffCount = 6;

    public String matchId = "";

    /**
     * Volatile because reconnect reads it before taking the lock while ReconnectTask clears it on
     * the executor thread.
     */
    public volatile boolean isConnecting;

    public String cid = "";

    public Condition networkChecker;

    // 0 while the app is in the foreground
    public int appStatus = 0;
    /**
     * Holds at most one heartbeat timer, because scheduleHeartbeat clears it before adding a new
     * one.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();
    // Set when close() stops a running heartbeat, so the next connection starts it again.
    public boolean resumeHeartbeat;

    /**
     * Message id of the last heartbeat passed to sendMessage while a channel existed.
     */
    public long lastHeartbeatTime;
    public String session;

    static {
        TAG = "lIlIlllIIlll";
    }

    public static ConnectionController getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both executors are started up front; reconnect posts its task to the serial one.
     */
    public ConnectionManager() {
        this.scheduler = new ExecutorManager();
        this.scheduler.initSerialExecutor();
        this.scheduler.initParallelExecutor();
    }

    @Override
    public void setNetworkChecker(Condition networkChecker) {
        this.networkChecker = networkChecker;
    }

    /**
     * Storing the id and restarting the timer makes the next heartbeat carry it at once, since the
     * timer's first tick has no delay.
     */
    @Override
    public void forwardCommand(String matchId) {
        this.matchId = matchId;
        heartbeatInterval = initialHeartbeatInterval;

        scheduleHeartbeat();
    }

    @Override
    public void setCid(String cid) {
        this.cid = cid;
        heartbeatInterval = initialHeartbeatInterval;

        scheduleHeartbeat();
    }

    @Override
    public long getHeartbeatDelay() {
        return reconnectDelay;
    }

    /**
     * Acts only on a change. Returning to the foreground (0) with no active channel clears closed
     * and reconnects; otherwise the timer restarts so the next heartbeat carries the new flag.
     */
    @Override
    public void setStatus(int status) {
        if (appStatus != status) {
            appStatus = status;
            if (!isActive() && status == 0) {
                Logger3.log(TAG, "check channel active=false reconnect");
                closed = false;
                reconnect();
            } else {
                scheduleHeartbeat();
            }
        }
    }


    /**
     * With no checker set this reports no network, which keeps ReconnectTask in its 2 s wait loop.
     */
    public final boolean isNetworkAvailable() {
        if (networkChecker != null) {
            return networkChecker.check();
        }
        return false;
    }

    /**
     * The flags are checked once without the lock for speed and again inside it, so two callers
     * cannot both post a task; retryCount starts from zero for the new task.
     */
    @Override
    public void reconnect() {
        Logger3.log(TAG, "resetConnect isClosed=" + closed + ",isConnecting=" + isConnecting);
        if (closed || isConnecting) {
            return;
        }
        synchronized (this) {
            if (closed || isConnecting) {
                return;
            }
            setConnecting(true);
            disconnectChannel();
            retryCount = 0;
            scheduler.executeSerial(new ReconnectTask());
        }
    }

    /**
     * Also shuts down the channel's event loop; channel is nulled even when closing throws.
     */
    @Override
    public void disconnectChannel() {
        try {
            if (channel != null) {
                channel.close();
                channel.eventLoop()
                       .shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.log(TAG, "关闭channel出错，reason:" + e.getMessage());
        } finally {
            channel = null;
        }
    }

    @Override
    public int getMaxRetries() {
        return maxRetries;
    }

    @Override
    public MessageCache getReconnectTask() {
        return messageCache;
    }

    /**
     * Returns at once if already closed. resumeHeartbeat is read before subscriptions is cleared,
     * so a running timer is remembered for the next connection.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        connected = false;
        resumeHeartbeat = subscriptions.size() > 0;
        subscriptions.clear();
        try {
            disconnectChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (bootstrap != null) {
                bootstrap.group()
                         .shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (scheduler != null) {
                scheduler.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            setConnecting(false);

            channel = null;
            bootstrap = null;
        }
    }

    /**
     * Clearing closed first lets reconnect run after an earlier close.
     */
    @Override
    public void connect() {
        closed = false;
        if (!connected) {
            reconnect();
        }
    }

    public boolean isActive() {
        return channel != null && channel.isActive();
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    /**
     * One-thread NIO group per Bootstrap; ClientChannelInitializer receives this manager to set up
     * each new channel's pipeline.
     */
    public final void initBootstrap() {
        NioEventLoopGroup workerGroup = new NioEventLoopGroup(1);
        bootstrap = new Bootstrap();
        bootstrap
                .group(workerGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout)
                .handler(new ClientChannelInitializer(ConnectionManager.this));
    }

    /**
     * Does nothing without an active channel. Initial delay 0 sends one heartbeat at once, then
     * one every heartbeatInterval ms.
     */
    @Override
    public void scheduleHeartbeat() {
        if (channel != null && channel.isActive() && channel.pipeline() != null) {
            subscriptions.clear();
            subscriptions.add(IntervalTimers.interval(0L, heartbeatInterval, TimeUnit.MILLISECONDS)
                                            .subscribe(l -> {
                                                if (messageQueue != null && messageQueue.needsReconnect()) {
                                                    reconnect();
                                                }
                                                sendHeartbeat();
                                            }));
        }
    }

    @Override
    public ExecutorManager getMessageCache() {
        return scheduler;
    }

    /**
     * The heartbeat is added to messageQueue and sent with isRepeat false, so it is not put in
     * either resend cache.
     */
    public void sendHeartbeat() {
        final ChatMessageSender message = new ChatMessageSender(ImChatProto.PacketType.IM_HEARTBEAT);
        // the last argument tells whether the app is in the foreground
        if (appStatus == 0) {
            message.sendHeartBeat(cid, matchId, true);
        } else {
            message.sendHeartBeat(cid, matchId, false);
        }
        messageQueue.add(message);
        Log.i(TAG, "=====cid====" + cid + "=====matchid====" + matchId + "=====appStatus===" + (appStatus == 0
                ? "APP_STATUS_FOREGROUND"
                : "APP_STATUS_BACKGROUND") + "heartbeatInterval===" + heartbeatInterval + "thread===" + Thread.currentThread()
                                                                                                                .getName());
        sendMessage(message, false);
    }

    /**
     * Runs on the serial executor; whatever way run ends, isConnecting is cleared so a later
     * reconnect can post a new task.
     */
    private class ReconnectTask implements Runnable {
        @Override
        public void run() {
            try {
                retryCount = 0;
                while (!closed) {
                    if (isActive()) {
                        notifyConnectStatus(ConnectionStatus.CONNECTED);
                        break;
                    }
                    // Without network it waits 2 s and loops again without using an attempt, so
                    // retryCount is unchanged.
                    if (!isNetworkAvailable()) {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        notifyConnectStatus(ConnectionStatus.NETWORK_UNAVAILABLE);
                        continue;
                    } else {
                        notifyConnectStatus(ConnectionStatus.CONNECTING);
                    }

                    // The previous event loop group is shut down and a fresh Bootstrap built
                    // before each attempt.
                    try {
                        if (bootstrap != null) {
                            bootstrap.group()
                                     .shutdownGracefully();
                        }
                    } finally {
                        bootstrap = null;
                    }
                    initBootstrap();

                    // 0 means connected, 1 means failed and retry after an extra 15 s wait, -1
                    // means stop (no token, closed, or too many failures).
                    int result = runConnectAttempt();
                    Log.i(TAG, "result" + result);
                    if (result == 0) {
                        notifyConnectStatus(ConnectionStatus.CONNECTED);
                        if (resumeHeartbeat) {
                            resumeHeartbeat = false;
                            scheduleHeartbeat();
                        }
                        break;
                    } else if (result == 1) {
                        notifyConnectStatus(ConnectionStatus.DISCONNECTED);
                        try {
                            Thread.sleep(15000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else if (result == -1) {
                        break;
                    }
                }
            } finally {
                setConnecting(false);
            }
        }

        /**
         * Text before the first ':' of the token is the host and text after it the port; a bad
         * port makes parseInt throw, which counts as a failed attempt.
         */
        public final int runConnectAttempt() {
            if (token == null || TextUtils.isEmpty(token)) {
                return -1;
            }
            serverUrl = token;
            if (closed) {
                return -1;
            }
            try {
                if (!isNetworkAvailable() && channel != null) {
                    // This sleep is in milliseconds, e.g. 4 ms when retryCount is 2, and uses no
                    // attempt.
                    Thread.sleep((long) Math.pow(retryBase, retryCount));
                    return 1;
                }
                Logger3.log(TAG, "连接服务器 count=" + retryCount + " url=" + serverUrl + " now=" + System.currentTimeMillis());
                // Incremented before connecting, so the first failure sleeps 2^1 * 1000 = 2000 ms.
                retryCount++;
                try {
                    channel = bootstrap.connect(serverUrl.split(":")[0], Integer.parseInt(serverUrl.split(":")[1]))
                                       .sync()
                                       .channel();
                } catch (Exception e) {
                    channel = null;
                }

                if (channel != null) {
                    retryCount = 0;
                    Log.i(TAG, "连接成功");
                    return 0;
                } else if (retryCount == maxBackoffCount) {
                    return -1;
                } else {
                    long time = (long) (Math.pow(retryBase, retryCount) * 1000);
                    Log.i(TAG, "连接失败=======time" + time);
                    Thread.sleep(time);
                    return 1;
                }
            } catch (InterruptedException e) {
                // An interrupted sleep closes the manager, so the outer loop ends once this
                // returns 1.
                close();
            }

            return 1;
        }
    }

    /**
     * The listener hears every status before local state changes. CONNECTED sets connected;
     * TOKEN_INCORRECT closes the manager.
     */
    public void notifyConnectStatus(ConnectionStatus status) {
        if (connectionListener != null) {
            connectionListener.onConnectStatus(status);
        }
        if (status.getValue() == ConnectionStatus.CONNECTED.getValue()) {
            connected = true;
            Log.i(TAG, "onConnectStatusCallback " + status.getValue());
        } else if (status.getValue() == ConnectionStatus.TOKEN_INCORRECT.getValue()) {
            close();
        }
    }

    @Override
    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Repeatable messages go into both caches before the channel is checked, so they are kept even
     * when there is no channel; with no channel a reconnect is started and nothing is written.
     */
    @Override
    public void sendMessage(Message2 message, boolean isRepeat) {

        if (message == null) {
            Logger3.log(TAG, "发送消息失败，消息为空" + "\tmessage=" + message);
            return;
        }
        if (isRepeat) {
            messageCache.cacheMessage(message);
            pendingMessages.cacheMessage(message);
        }
        if (channel == null) {
            Logger3.log(TAG, "发送消息失败，channel为空" + "\tmessage=" + message);

            reconnect();
            return;
        }
        if (message.getType() == ImChatProto.PacketType.IM_HEARTBEAT) {
            lastHeartbeatTime = message.getMessageId();
        }
        try {
            if (isRepeat) {
                //判断消息重发队列里有没有此id
                Message2 messageR = pendingMessages.get(message.getMessageId());
                if (messageR != null) {
                    channel.writeAndFlush(messageR);//发消息给服务器
                }
            } else {
                channel.writeAndFlush(message);//发消息给服务器
            }
            Logger3.log(TAG, "发送消息成功" + message.getType());
        } catch (Exception e) {
            // The cached copy is dropped, by seqId, only when the write failed while the network
            // was down.
            if (!isNetworkAvailable()) {
                messageCache.remove(message.getSeqId());
            }
            Logger3.log(TAG, "发送消息失败，reason:" + e.getMessage() + "\tmessage=" + message.getType());
        }
    }

    /**
     * The token takes effect on the next connect attempt, which reads it as the server address.
     */
    @Override
    public void setCredentials(String uid, String session, String token) {
        this.token = token;
        this.uid = uid;
        this.session = session;
    }

    /**
     * Clears match and cid and goes back to the default interval; the timer restarts only if a
     * channel is active.
     */
    @Override
    public void resetCredentials() {
        matchId = "";
        cid = "";
        heartbeatInterval = defaultHeartbeatInterval;

        scheduleHeartbeat();
    }

    @Override
    public MessageQueue getMessageQueue() {
        return messageQueue;
    }

    public final void setConnecting(boolean connecting) {
        isConnecting = connecting;
    }
}
