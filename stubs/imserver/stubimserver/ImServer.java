// Stands in for the app's IM server (the socket ImManager connects to through Constants.IM_URL).
// Frames are a 2-byte big-endian length and an ImChatProto.ImResponse, both ways. It signs users in
// against the session check it is given, answers heartbeats, acknowledges each IM_MESSAGE, relays
// messages to the signed-in user they name (or the router picks), and pushes the commands the HTTP stub asks for.
package stubimserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.util.AttributeKey;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.BiPredicate;

import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatEnd;
import unnamed.ImChatProto.ChatEndKind;
import unnamed.ImChatProto.ChatEndReason;
import unnamed.ImChatProto.ChatInfo;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.ChatRecord;
import unnamed.ImChatProto.ChatSession;
import unnamed.ImChatProto.CommandSceneType;
import unnamed.ImChatProto.Credentials;
import unnamed.ImChatProto.GoldInfo;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;
import unnamed.ImChatProto.ImResponse;
import unnamed.ImChatProto.MatchRecord;
import unnamed.ImChatProto.MessageType;
import unnamed.ImChatProto.PacketType;
import unnamed.ImChatProto.SceneType;

public class ImServer {
    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");

    private final BiPredicate<String, String> sessionCheck;
    private final Map<String, Channel> users = new ConcurrentHashMap<>();
    private final AtomicLong requestIds = new AtomicLong(System.currentTimeMillis() * 1000);
    private volatile BiConsumer<String, ChatMessage> observer = (uid, message) -> { };
    private volatile BiFunction<String, ChatMessage, String> router = (uid, message) -> message.getText2();
    private EventLoopGroup group;
    private Channel server;

    /** sessionCheck answers whether (uid, session) is a valid sign-in. */
    public ImServer(BiPredicate<String, String> sessionCheck) {
        this.sessionCheck = sessionCheck;
    }

    private volatile Consumer<String> signInListener = uid -> { };

    /** Called with the uid of each user who signs in. */
    public void setSignInListener(Consumer<String> signInListener) {
        this.signInListener = signInListener;
    }

    /** Called with the sender's uid for each IM_MESSAGE a signed-in user sends. */
    public void setObserver(BiConsumer<String, ChatMessage> observer) {
        this.observer = observer;
    }

    /** Picks the user an IM_MESSAGE from uid goes to; by default the one it names. */
    public void setRouter(BiFunction<String, ChatMessage, String> router) {
        this.router = router;
    }

    /** Listens on the loopback address; port 0 takes a free port. Returns the bound port. */
    public int start(int port) throws InterruptedException {
        group = new NioEventLoopGroup(2);
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(65535, 0, 2, 0, 2),
                                new LengthFieldPrepender(2), new Handler());
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).sync().channel();
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        if (server != null) {
            server.close().awaitUninterruptibly();
            group.shutdownGracefully(0, 2, TimeUnit.SECONDS).awaitUninterruptibly();
            server = null;
        }
        users.clear();
    }

    public boolean isSignedIn(String uid) {
        Channel channel = users.get(uid);
        return channel != null && channel.isActive();
    }

    /** The sender of a pushed message, filled as the app fills it: nickname holds the uid, address the name, signature the head. */
    public static ChatInfo sender(String uid, String name, String head, int rid) {
        return ChatInfo.newBuilder().setNickname(uid).setAddress(name).setSignature(head == null ? "" : head)
                .setType(ChatEndKind.CHAT_KIND_CALL).setRid(rid).build();
    }

    /** Sends an IM_MESSAGE to a signed-in user; false when the user is not signed in. */
    public boolean push(String toUid, ChatInfo from, MessageType type, SceneType scene, ByteString payload) {
        return push(toUid, from, String.valueOf(requestIds.incrementAndGet()), type, scene, payload);
    }

    /** Sends an IM_MESSAGE whose message id is mid (the id the HTTP server keeps it under). */
    public boolean push(String toUid, ChatInfo from, String mid, MessageType type, SceneType scene, ByteString payload) {
        Channel channel = users.get(toUid);
        if (channel == null || !channel.isActive()) {
            return false;
        }
        // The app compares a request's timestamp with its clock in seconds.
        ChatMessage message = ChatMessage.newBuilder().setSender(from).setText2(toUid)
                .setTextString(mid).setMessageType(type)
                .setPayload(payload).setTimestamp2(System.currentTimeMillis() / 1000).setSceneType(scene).build();
        send(channel, PacketType.IM_MESSAGE, requestIds.incrementAndGet(), message.toByteString());
        return true;
    }

    public boolean pushCommand(String toUid, ChatInfo from, CommandSceneType scene, ImCommand command, ByteString payload) {
        SceneType sceneType = scene == CommandSceneType.CommandScene_CHAT ? SceneType.IM_CHAT_SCENE
                : scene == CommandSceneType.CommandScene_MATCH ? SceneType.IM_MATCH_SCENE : SceneType.IM_COMMAND_SCENE;
        ImCommandMessage body = ImCommandMessage.newBuilder().setCommandCode(command).setScene(scene).setPayload(payload).build();
        return push(toUid, from, MessageType.IM_MT_COMMAND, sceneType, body.toByteString());
    }

    /** An incoming call: kind CHAT_KIND_CALL opens the app's waiting screen; fromType is 1 for a normal call. The app reads the call type (0 video, 1 voice) from account_id. */
    public boolean pushChatRequest(String toUid, ChatInfo from, String cid, int callType, int price, int fromType, ChatEndKind kind) {
        ChatRecord record = ChatRecord.newBuilder().setCid(cid).setAccountId(callType).setPrice(price)
                .setStartTime(fromType).setKind(kind).build();
        return pushCommand(toUid, from, CommandSceneType.CommandScene_CHAT, ImCommand.IM_COMMAND_CHAT_REQUEST, record.toByteString());
    }

    public boolean pushChatStart(String toUid, ChatInfo from, String cid, boolean match) {
        return pushCommand(toUid, from, scene(match), ImCommand.IM_COMMAND_CHAT_START,
                ChatSession.newBuilder().setCid(cid).build().toByteString());
    }

    public boolean pushChatEnd(String toUid, ChatInfo from, String cid, ChatEndReason reason, boolean match) {
        return pushCommand(toUid, from, scene(match), ImCommand.IM_COMMAND_CHAT_END,
                ChatEnd.newBuilder().setCid(cid).setUid(from.getNickname()).setReason(reason).build().toByteString());
    }

    public boolean pushChatOperate(String toUid, ChatInfo from, String cid, ChatAction action, boolean match) {
        return pushCommand(toUid, from, scene(match), ImCommand.IM_COMMAND_CHAT_OPERATE,
                ImChatAction.newBuilder().setCid(cid).setAction(action).build().toByteString());
    }

    public boolean pushMatchRequest(String toUid, ChatInfo from, String matchKey, ChatEndKind fromType) {
        return pushCommand(toUid, from, CommandSceneType.CommandScene_MATCH, ImCommand.IM_COMMAND_MATCH_REQUEST,
                MatchRecord.newBuilder().setMatchKey(matchKey).setFromType(fromType).build().toByteString());
    }

    /** The user's balance is now gold, changed by change. */
    public boolean pushCoinChange(String toUid, int gold, int change) {
        return pushCommand(toUid, ChatInfo.getDefaultInstance(), CommandSceneType.CommandScene_COIN_CHANGE,
                ImCommand.IM_COMMAND_COIN_CHANGE, GoldInfo.newBuilder().setGold(gold).setSilver(change).build().toByteString());
    }

    private static CommandSceneType scene(boolean match) {
        return match ? CommandSceneType.CommandScene_MATCH : CommandSceneType.CommandScene_CHAT;
    }

    private static void send(Channel channel, PacketType type, long requestId, ByteString data) {
        ImResponse response = ImResponse.newBuilder().setType(type).setRequestId(requestId).setData(data).build();
        channel.writeAndFlush(channel.alloc().buffer().writeBytes(response.toByteArray()));
    }

    private class Handler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) throws InvalidProtocolBufferException {
            Channel channel = ctx.channel();
            ImResponse packet = ImResponse.parseFrom(ByteBufUtil.getBytes(frame));
            String uid = channel.attr(UID).get();
            switch (packet.getType()) {
                case IM_SIGN_IN: {
                    Credentials credentials = Credentials.parseFrom(packet.getData());
                    if (sessionCheck.test(credentials.getUserId(), credentials.getToken())) {
                        channel.attr(UID).set(credentials.getUserId());
                        users.put(credentials.getUserId(), channel);
                    } else {
                        // An empty user id tells the app its session was refused.
                        credentials = credentials.toBuilder().clearUserId().build();
                    }
                    send(channel, PacketType.IM_SIGN_IN, packet.getRequestId(), credentials.toByteString());
                    if (!credentials.getUserId().isEmpty()) {
                        signInListener.accept(credentials.getUserId());
                    }
                    break;
                }
                case IM_HEARTBEAT:
                    send(channel, PacketType.IM_HEARTBEAT, packet.getRequestId(), ByteString.EMPTY);
                    break;
                case IM_MESSAGE: {
                    if (uid == null) {
                        break;
                    }
                    send(channel, PacketType.IM_MESSAGE_ACK, packet.getRequestId(), ByteString.EMPTY);
                    ChatMessage message = ChatMessage.parseFrom(packet.getData());
                    observer.accept(uid, message);
                    Channel to = users.get(router.apply(uid, message));
                    if (to != null && to.isActive()) {
                        send(to, PacketType.IM_MESSAGE, requestIds.incrementAndGet(), message.toByteString());
                    }
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) {
                users.remove(uid, ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
