// Stand-in for the app's backend as a whole: starts the stub HTTP server and the stub IM server together
// and joins them (sign-in checked against the HTTP state; calls, matches, coin changes, recommendations, support's
// answers and the voice, picture and video messages users send pushed over IM; call commands routed to the call's
// other party; a call charged per minute and ended when it can't be paid, a match charged when it starts).
package stubimserver;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import stubserver.State;
import stubserver.StubServer;
import unnamed.ImChatProto.AudioClip;
import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatEndKind;
import unnamed.ImChatProto.ChatEndReason;
import unnamed.ImChatProto.ChatSession;
import unnamed.ImChatProto.CommandSceneType;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.ChatTextMessage;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;
import unnamed.ImChatProto.ImageInfo;
import unnamed.ImChatProto.MessageType;
import unnamed.ImChatProto.SceneType;
import unnamed.ImChatProto.VideoInfo2;

public class StubServers {
    public final StubServer http = new StubServer();
    public final ImServer im;

    /** IM kinds by the app's message types: 1 text, 2 voice, 3 picture, 4 video. */
    static final MessageType[] KINDS = {MessageType.IM_MT_TEXT, MessageType.IM_MT_TEXT, MessageType.IM_MT_VOICE,
            MessageType.IM_MT_IMAGE, MessageType.IM_MT_VIDEO};

    static ByteString payload(State.Message message) {
        switch (KINDS[message.type]) {
            case IM_MT_VOICE:
                Object time = message.info instanceof Map ? ((Map<?, ?>) message.info).get("time") : null;
                return AudioClip.newBuilder().setUrl(message.body).setDuration(time == null ? 0 : Integer.parseInt(time.toString()))
                        .build().toByteString();
            case IM_MT_IMAGE:
                return ImageInfo.newBuilder().setUrl(message.body).build().toByteString();
            case IM_MT_VIDEO:
                return VideoInfo2.newBuilder().setUrl(message.body).build().toByteString();
            default:
                return ChatTextMessage.newBuilder().setText(message.body).build().toByteString();
        }
    }

    public StubServers() {
        im = new ImServer((uid, session) -> {
            State.User user = http.userByUid(uid);
            return user != null && !user.session.isEmpty() && user.session.equals(session);
        });
        http.chatListeners.add((call, caller, callee) -> im.pushChatRequest(callee.uid, from(caller), call.cid,
                call.type, call.price, call.fromType, ChatEndKind.CHAT_KIND_CALL));
        http.matchListeners.add((user, host, matchId) -> im.pushMatchRequest(host.uid, from(user), matchId,
                ChatEndKind.CHAT_KIND_CALL));
        http.coinListeners.add((user, change, gift, other) -> im.pushCoinChange(user.uid, user.gold, change));
        // What the server writes itself (support's answers) reaches the user over IM as a text message, a voice,
        // picture or video message a user sent as that kind.
        http.messageListeners.add((message, sender) -> im.push(message.to, from(sender), message.mid, KINDS[message.type],
                SceneType.IM_CHAT_SCENE, payload(message)));
        // Whoever signs in is recommended to the callers they left unanswered.
        im.setSignInListener(http::online);
        // Call commands go to the call's other party, found by the cid they carry.
        im.setRouter((fromUid, message) -> {
            ImCommandMessage command = command(message);
            String other = command == null ? null : http.otherParty(cid(command), fromUid);
            return other != null ? other : message.getText2();
        });
        // When the callee agrees, both sides are told the call starts and its first minute is charged;
        // an end from either side stops the charging. A match is charged a minute once, when the host agrees.
        im.setObserver((fromUid, message) -> {
            ImCommandMessage command = command(message);
            if (command != null && command.getScene() == CommandSceneType.CommandScene_MATCH
                    && command.getCommandCode() == ImCommand.IM_COMMAND_CHAT_OPERATE && action(command) == ChatAction.IM_CHAT_ACTION_AGREE) {
                http.chargeMatch(cid(command));
            }
            if (command == null || command.getScene() != CommandSceneType.CommandScene_CHAT) {
                return;
            }
            String cid = cid(command);
            String otherUid = http.otherParty(cid, fromUid);
            State.User other = otherUid == null ? null : http.userByUid(otherUid), self = http.userByUid(fromUid);
            if (other == null || self == null) {
                return;
            }
            if (command.getCommandCode() == ImCommand.IM_COMMAND_CHAT_OPERATE && action(command) == ChatAction.IM_CHAT_ACTION_AGREE) {
                im.pushChatStart(other.uid, from(self), cid, false);
                im.pushChatStart(self.uid, from(other), cid, false);
                synchronized (charging) {
                    charging.put(cid, minutes.scheduleAtFixedRate(() -> chargeMinute(cid, self, other), 0, minuteMillis, TimeUnit.MILLISECONDS));
                }
            } else if (command.getCommandCode() == ImCommand.IM_COMMAND_CHAT_END) {
                stopCharging(cid);
            }
        });
    }

    /** How long a paid minute of a call lasts here (tests shorten it). */
    public long minuteMillis = 60000;
    private final ScheduledExecutorService minutes = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-call-minutes");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, ScheduledFuture<?>> charging = new HashMap<>();

    /** Charges a minute of the call; when the payer can't pay it, the server ends the call on both sides. */
    private void chargeMinute(String cid, State.User a, State.User b) {
        if (!http.chargeCall(cid)) {
            stopCharging(cid);
            im.pushChatEnd(a.uid, from(b), cid, ChatEndReason.IM_CHAT_END_REASON_SYSTEM, false);
            im.pushChatEnd(b.uid, from(a), cid, ChatEndReason.IM_CHAT_END_REASON_SYSTEM, false);
        }
    }

    private void stopCharging(String cid) {
        synchronized (charging) {
            ScheduledFuture<?> minute = charging.remove(cid);
            if (minute != null) {
                minute.cancel(false);
            }
        }
    }

    /** Starts both servers on free ports. */
    public StubServers start() throws Exception {
        return start(0, 0);
    }

    public void stop() {
        minutes.shutdownNow();
        im.stop();
        http.stop();
    }

    /** host:port of the IM server, as the app's seeme.im.url setting takes it. */
    public String imUrl() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + imPort;
    }

    private int imPort;

    /** Starts both servers on the given ports (0 = free). */
    public StubServers start(int httpPort, int imPort) throws Exception {
        http.start(httpPort);
        this.imPort = im.start(imPort);
        return this;
    }

    /** Points the app at both servers: the environment switcher's URL and the IM address. */
    public void pointApp(Context context) {
        http.pointApp(context);
        System.setProperty("seeme.im.url", imUrl());
        unnamed.Constants.IM_URL = imUrl();
    }

    private static unnamed.ImChatProto.ChatInfo from(State.User user) {
        return ImServer.sender(user.uid, user.name, user.head == null ? "" : user.head, user.rid);
    }

    private static ImCommandMessage command(ChatMessage message) {
        try {
            return message.getMessageType() == MessageType.IM_MT_COMMAND ? ImCommandMessage.parseFrom(message.getPayload()) : null;
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private static ChatAction action(ImCommandMessage command) {
        try {
            return ImChatAction.parseFrom(command.getPayload()).getAction();
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The cid every call and match command carries as its first field. */
    private static String cid(ImCommandMessage command) {
        try {
            return ChatSession.parseFrom(command.getPayload()).getCid();
        } catch (InvalidProtocolBufferException e) {
            return "";
        }
    }

    public static void main(String[] args) throws Exception {
        StubServers servers = new StubServers().start(Integer.getInteger("stubserver.port", 8080), Integer.getInteger("imserver.port", 0));
        System.out.println("Stub HTTP server at " + servers.http.url() + ", IM server at " + servers.imUrl());
    }
}
