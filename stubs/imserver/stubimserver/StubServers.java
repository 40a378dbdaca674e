// Stand-in for the app's backend as a whole: starts the stub HTTP server and the stub IM server together
// and joins them (sign-in checked against the HTTP state; calls, matches, coin changes, recommendations and support's
// answers pushed over IM).
package stubimserver;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import java.net.InetAddress;

import stubserver.State;
import stubserver.StubServer;
import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatEndKind;
import unnamed.ImChatProto.ChatMessage;
import unnamed.ImChatProto.ChatTextMessage;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;
import unnamed.ImChatProto.MessageType;
import unnamed.ImChatProto.SceneType;

public class StubServers {
    public final StubServer http = new StubServer();
    public final ImServer im;

    public StubServers() {
        im = new ImServer((uid, session) -> {
            State.User user = http.userByUid(uid);
            return user != null && !user.session.isEmpty() && user.session.equals(session);
        });
        http.chatListeners.add((call, caller, callee) -> im.pushChatRequest(callee.uid, from(caller), call.cid,
                caller.rid, call.price, call.fromType, ChatEndKind.CHAT_KIND_CALL));
        http.matchListeners.add((user, host, matchId) -> im.pushMatchRequest(host.uid, from(user), matchId,
                ChatEndKind.CHAT_KIND_CALL));
        http.coinListeners.add((user, change, gift, other) -> im.pushCoinChange(user.uid, user.gold, change));
        // What the server writes itself (support's answers) reaches the user over IM as a text message.
        http.messageListeners.add((message, sender) -> im.push(message.to, from(sender), message.mid, MessageType.IM_MT_TEXT,
                SceneType.IM_CHAT_SCENE, ChatTextMessage.newBuilder().setText(message.body).build().toByteString()));
        // Whoever signs in is recommended to the callers they left unanswered.
        im.setSignInListener(http::online);
        // When the callee agrees, both sides are told the call starts.
        im.setObserver((fromUid, message) -> {
            ChatAction action = agreed(message);
            if (action == ChatAction.IM_CHAT_ACTION_AGREE) {
                String cid = cid(message);
                State.User callee = http.userByUid(fromUid), caller = http.userByUid(message.getText2());
                if (callee != null && caller != null) {
                    im.pushChatStart(caller.uid, from(callee), cid, false);
                    im.pushChatStart(callee.uid, from(caller), cid, false);
                }
            }
        });
    }

    /** Starts both servers on free ports. */
    public StubServers start() throws Exception {
        return start(0, 0);
    }

    public void stop() {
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

    private static ChatAction agreed(ChatMessage message) {
        try {
            ImCommandMessage command = ImCommandMessage.parseFrom(message.getPayload());
            if (command.getCommandCode() == ImCommand.IM_COMMAND_CHAT_OPERATE) {
                return ImChatAction.parseFrom(command.getPayload()).getAction();
            }
        } catch (InvalidProtocolBufferException ignored) {
        }
        return null;
    }

    private static String cid(ChatMessage message) {
        try {
            return ImChatAction.parseFrom(ImCommandMessage.parseFrom(message.getPayload()).getPayload()).getCid();
        } catch (InvalidProtocolBufferException e) {
            return "";
        }
    }

    public static void main(String[] args) throws Exception {
        StubServers servers = new StubServers().start(Integer.getInteger("stubserver.port", 8080), Integer.getInteger("imserver.port", 0));
        System.out.println("Stub HTTP server at " + servers.http.url() + ", IM server at " + servers.imUrl());
    }
}
