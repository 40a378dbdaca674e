/*
 * Singleton front for the IM connection. It holds one static ConnectionController and configures
 * it in init with credentials, a network checker and a status listener. It also turns app actions
 * into protobuf packets built with ChatMessageSender. init must run while logged in before the
 * other calls take effect: most methods do nothing while imClient is null, and signIn assumes it
 * is set. On CONNECTED the listener waits one second, signs in and posts state 1, while token or
 * kick-out failures post LoginInvalidEvent followed by state 2. Match and chat actions build the
 * same three commands with different scene types and send them through ConnectionManager rather
 * than imClient.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import org.greenrobot.eventbus.EventBus;

import com.google.protobuf.ByteString;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.IMMsgModel;

public class ImManager {
    public static final String TAG = "IIIllllIlIlIl";
    public static ImManager instance = null;
    /**
     * Static and shared: it is created once by the first successful init and reused by every later
     * init, which only refreshes its settings.
     */
    public static ConnectionController imClient = null;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null context yields false; otherwise the device counts as online only if there is an
     * active network and it reports connected. init installs this as the client's network checker.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null){
            return false;
        }else {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }

    /**
     * Sends only when a client exists and the user's gender value is 1. The scene number is mapped
     * with forNumber, wrapped as a scene-upload command with the unknown command scene, and
     * addressed to roomId.
     */
    public void reportScene(int scene, String roomId) {
        if (imClient != null && UserInfo.INSTANCE.getGender() == 1) {
            Log.i(TAG, "func scene=" + ImChatProto.ImTsuScene.forNumber(scene));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString payload = sender.wrapCommand(sender.buildScenePayload(ImChatProto.ImTsuScene.forNumber(scene), UserInfo.INSTANCE.getUid(), roomId), ImChatProto.ImCommand.IM_COMMAND_SCENE_UPLOAD, ImChatProto.CommandSceneType.CommandScene_UNKNOW);
            sender.sendCommand(ImChatProto.SceneType.IM_COMMAND_SCENE, getSender(), roomId, payload);
            imClient.sendMessage(sender, true);
        }
    }

    public void forwardCommand(String hexString) {
        if (imClient != null) {
            imClient.forwardCommand(hexString);
        }
    }

    public void clearSession() {
        if (imClient != null) {
            imClient.getReconnectTask().clearSession();
        }
    }

    /**
     * Disconnects the current channel first, then asks the client to reconnect.
     */
    public void resetConnection() {
        if (imClient != null) {
            imClient.disconnectChannel();
            imClient.reconnect();
        }
    }

    /**
     * Builds an IM_SIGN_IN packet from the device id, uid and session. It has no null check, so it
     * depends on imClient being set, as it is when the CONNECTED callback calls it.
     */
    public void signIn() {
        ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_SIGN_IN);
        sender.sendChatMessage(DeviceInfo.deviceId, UserInfo.INSTANCE.getUid(), UserInfo.INSTANCE.getSession());
        imClient.sendMessage(sender, false);
    }

    public void setStatus(int status) {
        if (imClient != null) {
            imClient.setStatus(status);
        }
    }

    /**
     * Fields carry user data under other names: nickname receives the uid, address the name and
     * signature the head URL, while the type is fixed at 2.
     */
    public ImChatProto.ChatInfo getSender() {
        ImChatProto.ChatInfo.Builder builder = ImChatProto.ChatInfo.newBuilder();
        builder.setNickname(UserInfo.INSTANCE.getUid());
        builder.setAddress(UserInfo.INSTANCE.getName());
        builder.setTypeValue(2);
        builder.setSignature(UserInfo.INSTANCE.getHeadUrl2());
        builder.setRid(UserInfo.INSTANCE.getRid());
        return builder.build();
    }

    /**
     * Returns at once when not logged in. Client creation and handler registration happen only the
     * first time, but credentials, the network checker and the listener are set on every call.
     * Calling init again after the session or IM URL changes therefore refreshes them before
     * reconnecting.
     */
    public void init(Context context) {
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            return;
        }

        if (imClient == null) {
            imClient = ConnectionControllerFactory.create();
            /* 注册signIn handler */
            HandlerRegistry.register(ImChatProto.PacketType.IM_SIGN_IN, new SignInHandler());
            /* 注册message handler */
            HandlerRegistry.register(ImChatProto.PacketType.IM_MESSAGE, new MsgMessageHandler());
        }
        Logger3.d(TAG, "==========nettty url====" + UserSessionManager.INSTANCE.getImUrl());

        imClient.setCredentials(UserInfo.INSTANCE.getUid(), UserInfo.INSTANCE.getSession(), UserSessionManager.INSTANCE.getImUrl());
        // The checker captures the context passed to this call, so later connectivity checks use
        // that context.
        imClient.setNetworkChecker(() -> isNetworkConnected(context));
        imClient.setConnectionListener(status -> {
            // Token failure and kick-out are handled identically. Any status other than these and
            // CONNECTED posts state 2 alone.
            if (status.getValue() == ConnectionStatus.TOKEN_INCORRECT.getValue()) {
                EventBus.getDefault().post(new LoginInvalidEvent());
                EventBus.getDefault().post(new StateHolder(2));
            } else if (status.getValue() == ConnectionStatus.KICK_OUT.getValue()) {
                EventBus.getDefault().post(new LoginInvalidEvent());
                EventBus.getDefault().post(new StateHolder(2));
            } else if (status.getValue() == ConnectionStatus.CONNECTED.getValue()) {
                Log.i(TAG, "CONNECTED");
                // Sign-in is delayed by 1000 ms after CONNECTED, and state 1 is posted only after
                // signIn has been called.
                RxTimer.timer(1000L).subscribe(aLong -> {
                    signIn();
                    EventBus.getDefault().post(new StateHolder(1));
                });
            } else {
                EventBus.getDefault().post(new StateHolder(2));
            }
        });
        // connect is requested before the status is reset to 0.
        imClient.connect();
        imClient.setStatus(0);
    }

    /**
     * Has the same effect as logout: both simply close the client when it exists.
     */
    public void pause() {
        if (imClient != null) {
            imClient.close();
        }
    }

    /**
     * Despite the name, it only stores cid2 on the client; nothing is sent here.
     */
    public void sendRaw(String cid2) {
        if (imClient != null) {
            imClient.setCid(cid2);
        }
    }

    /**
     * locationStr is used only for the log line; the credentials reset is what actually clears
     * state.
     */
    public void clearMatchCid(String locationStr) {
        Log.i(TAG, "clearMatchCid" + locationStr);
        if (imClient != null) {
            imClient.resetCredentials();
        }
    }

    /**
     * Sends the message body as text in the chat scene, addressed to toUid and tagged with the
     * message id.
     */
    public void sendChatMessage(IMMsgModel imMsgModel, int gender) {
        if (imClient != null) {
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString blob = sender.buildTextPayload(imMsgModel.msgBody);
            sender.sendText(ImChatProto.SceneType.IM_CHAT_SCENE, getSender(), imMsgModel.toUid, blob, imMsgModel.mid);
            imClient.sendMessage(sender, true);
        }
    }

    public void logout() {
        if (imClient != null) {
            imClient.close();
        }
    }

    /**
     * Skips work when there is no client or when the target is the user's own uid; a null toUid
     * would throw here. Action 2 ends the match, 4 sends an operation and 21 uploads a stream
     * state, while any other action value does nothing.
     */
    public void handleMatchAction(int action, String matchId, String toUid, int actionValue) {
        if (imClient == null || toUid.equals(UserInfo.INSTANCE.getUid())) {
            return;
        }

        // The cid is cleared before the end packet is built. A null end payload skips only the
        // send, and the user status is set to 1 in either case.
        if (action == 2) {
            getInstance().clearMatchCid("IMClient");
            Log.i(TAG, "VIDEO_CHAT_ACTION_END" + ImChatProto.ChatEndReason.valueOf(actionValue));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString endPayLoad = sender.buildEndPayload(matchId, ImChatProto.ChatEndReason.valueOf(actionValue), toUid);
            if (endPayLoad != null) {
                ByteString commandPayload = sender.wrapCommand(endPayLoad, ImChatProto.ImCommand.IM_COMMAND_CHAT_END, ImChatProto.CommandSceneType.CommandScene_MATCH);
                sender.sendCommand(ImChatProto.SceneType.IM_MATCH_SCENE, getSender(), toUid, commandPayload);
                ConnectionManager.getInstance().sendMessage(sender, true);
            }
            UserSessionManager.INSTANCE.setUserStatus(1);
        } else if (action == 4) {
            Log.i(TAG, "VIDEO_CHAT_ACTION_OPERATION" + ImChatProto.ChatAction.valueOf(actionValue));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString opPayLoad = sender.buildActionPayload(ImChatProto.ChatAction.valueOf(actionValue), matchId);
            ByteString commandPayload = sender.wrapCommand(opPayLoad, ImChatProto.ImCommand.IM_COMMAND_CHAT_OPERATE, ImChatProto.CommandSceneType.CommandScene_MATCH);
            sender.sendCommand(ImChatProto.SceneType.IM_MATCH_SCENE, getSender(), toUid, commandPayload);
            ConnectionManager.getInstance().sendMessage(sender, true);
            // these operations also clear the match cid
            if (actionValue == 3 || actionValue == 2) {
                // Here the cid is cleared after the operation packet is sent, the reverse of the
                // order used for action 2.
                getInstance().clearMatchCid("IMClient===" + action + "====reson==" + actionValue);
            }
        } else if (action == 21) {
            Log.i(TAG, "VIDEO_CHAT_ACTION_STATE" + ImChatProto.ImChatStatus.valueOf(actionValue));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString opPayLoad = sender.buildStatePayload(matchId, ImChatProto.ImChatStatus.valueOf(actionValue));
            ByteString commandPayload = sender.wrapCommand(opPayLoad, ImChatProto.ImCommand.IM_COMMAND_CHAT_STREAM_UPLOAD, ImChatProto.CommandSceneType.CommandScene_MATCH);
            sender.sendCommand(ImChatProto.SceneType.IM_MATCH_SCENE, getSender(), toUid, commandPayload);
            ConnectionManager.getInstance().sendMessage(sender, true);
        }
    }

    /**
     * Mirrors handleMatchAction using chat scene types, but its only guard is a non-empty matchId.
     * It has no imClient or self-target check, and operations never clear the cid.
     */
    public void handleChatAction(int action, String matchId, String toUid, int actionValue) {
        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        if (action == 2) {
            getInstance().clearMatchCid("NimClientImp");
            Log.i(TAG, "VIDEO_CHAT_ACTION_END" + ImChatProto.ChatEndReason.valueOf(actionValue));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString endPayLoad = sender.buildEndPayload(matchId, ImChatProto.ChatEndReason.valueOf(actionValue), toUid);
            if (endPayLoad != null) {
                ByteString commandPayload = sender.wrapCommand(endPayLoad, ImChatProto.ImCommand.IM_COMMAND_CHAT_END, ImChatProto.CommandSceneType.CommandScene_CHAT);
                sender.sendCommand(ImChatProto.SceneType.IM_CHAT_SCENE, getSender(), toUid, commandPayload);
                ConnectionManager.getInstance().sendMessage(sender, true);
            }
            // Status is set to 1 even when no end packet was sent.
            UserSessionManager.INSTANCE.setUserStatus(1);
        } else if (action == 4) {
            Log.i(TAG, "VIDEO_CHAT_ACTION_OPERATION" + ImChatProto.ChatAction.valueOf(actionValue));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString opPayLoad = sender.buildActionPayload(ImChatProto.ChatAction.valueOf(actionValue), matchId);
            ByteString commandPayload = sender.wrapCommand(opPayLoad, ImChatProto.ImCommand.IM_COMMAND_CHAT_OPERATE, ImChatProto.CommandSceneType.CommandScene_CHAT);
            sender.sendCommand(ImChatProto.SceneType.IM_CHAT_SCENE, getSender(), toUid, commandPayload);
            ConnectionManager.getInstance().sendMessage(sender, true);
        } else if (action == 21) {
            Log.i(TAG, "VIDEO_CHAT_ACTION_STATE" + ImChatProto.ImChatStatus.valueOf(actionValue));
            ChatMessageSender sender = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE);
            ByteString opPayLoad = sender.buildStatePayload(matchId, ImChatProto.ImChatStatus.valueOf(actionValue));
            ByteString commandPayload = sender.wrapCommand(opPayLoad, ImChatProto.ImCommand.IM_COMMAND_CHAT_STREAM_UPLOAD, ImChatProto.CommandSceneType.CommandScene_CHAT);
            sender.sendCommand(ImChatProto.SceneType.IM_CHAT_SCENE, getSender(), toUid, commandPayload);
            ConnectionManager.getInstance().sendMessage(sender, true);
        }
    }

}
