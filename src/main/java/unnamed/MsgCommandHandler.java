/*
 * Decodes incoming IM responses into chat messages and routes command messages by scene. Chat and
 * match commands go to handleChat and handleMatch, which parse each command's payload into its own
 * message type and then either post an event on the default EventBus or open a screen; coin
 * changes become a GoldNotification. The parsed ChatMessage is kept in the msg field, and
 * handleChatRequest and handleMatchRequest read the sender and timestamp from it. Those two
 * therefore depend on handle having parsed the current response first. Non-command messages, other
 * scenes and unlisted command codes are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.util.Log;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.mvvm.home.recommend.AuRecommendDialog;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.match.ReceivedMatchActivity;

import unnamed.ImChatProto.ChatAction;
import unnamed.ImChatProto.ChatEnd;
import unnamed.ImChatProto.ChatEndKind;
import unnamed.ImChatProto.ChatEndReason;
import unnamed.ImChatProto.ChatInfo;
import unnamed.ImChatProto.ChatMessage;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImChatProto.ChatRecord;
import unnamed.ImChatProto.ChatSession;
import unnamed.ImChatProto.CommandSceneType;
import unnamed.ImChatProto.GoldInfo;
import unnamed.ImChatProto.ImChatAction;
import unnamed.ImChatProto.ImCommand;
import unnamed.ImChatProto.ImCommandMessage;
import unnamed.ImChatProto.ImResponse;
import unnamed.ImChatProto.MatchRecord;
import unnamed.ImChatProto.MessageType;

/**
 * The only state kept between calls is msg, which each handled response overwrites.
 */
public final class MsgCommandHandler implements PacketHandler {
    /**
     * Holds the last parsed ChatMessage, replaced for every non-null response even when it is not
     * a command, and read later by the request handlers.
     */
    public ChatMessage msg;
    public String TAG = "MsgCommandHandler";

    @Override
    public void handle(ImResponse response) throws InvalidProtocolBufferException {
        if (response != null) {
            this.msg = ChatMessage.parseFrom(response.getData());
            ChatMessage message = this.msg;
            if (message != null && message.getMessageType() == MessageType.IM_MT_COMMAND) {
                ImCommandMessage imCommand = ImCommandMessage.parseFrom(message.getPayload());
                Intrinsics.checkNotNullExpressionValue(imCommand, "imCommand");
                // Scenes are checked in order, and the coin-change scene is acted on only when its
                // command code is also the coin-change code.
                if (imCommand.getScene() == CommandSceneType.CommandScene_CHAT) {
                    this.handleChat(imCommand);
                } else if (imCommand.getScene() == CommandSceneType.CommandScene_MATCH) {
                    this.handleMatch(imCommand);
                } else if (imCommand.getScene() == CommandSceneType.CommandScene_COIN_CHANGE && imCommand.getCommandCode() == ImCommand.IM_COMMAND_COIN_CHANGE) {
                    GoldInfo gold = GoldInfo.parseFrom(imCommand.getPayload());
                    GoldNotification goldNotification = new GoldNotification();
                    Intrinsics.checkNotNullExpressionValue(gold, "gold");
                    // changeGold takes the silver amount while gold takes the gold amount, both
                    // from the same GoldInfo payload.
                    goldNotification.changeGold = gold.getSilver();
                    goldNotification.gold = gold.getGold();
                    EventBus.getDefault().post(goldNotification);
                }
            }

        }
    }

    public final void handleChat(ImCommandMessage command) throws InvalidProtocolBufferException {
        // Logged before the null check, so a null command logs "null".
        Log.i(TAG, "handleChat===commandCode==" + (command != null ? command.getCommandCode() : null));
        if (command != null) {
            ImCommand commandCode = command.getCommandCode();
            if (commandCode != null) {
                switch (commandCode) {
                    // The ChatRecord payload goes to handleChatRequest, which takes sender details
                    // and timestamp from msg rather than from the record.
                    case IM_COMMAND_CHAT_REQUEST: {
                        ChatRecord request = ChatRecord.parseFrom(command.getPayload());
                        this.handleChatRequest(request);
                        break;
                    }
                    case IM_COMMAND_CHAT_END: {
                        ChatEnd end = ChatEnd.parseFrom(command.getPayload());
                        Intrinsics.checkNotNullExpressionValue(end, "end");
                        Log.i(TAG, "handleChat===endCode==" + end.getReason());
                        EventBus eventBus = EventBus.getDefault();
                        String cid = end.getCid();
                        // A chat end posts code 3 with its cid whatever the end reason, which is
                        // only logged; a cancel operate in handleChatOperate posts the same code.
                        eventBus.post(new CidReason(3, cid));
                        break;
                    }
                    case IM_COMMAND_CHAT_START: {
                        ChatSession start = ChatSession.parseFrom(command.getPayload());
                        EventBus eventBus = EventBus.getDefault();
                        Intrinsics.checkNotNullExpressionValue(start, "start");
                        String cid = start.getCid();
                        eventBus.post(new ChatStartEvent(cid));
                        break;
                    }
                    case IM_COMMAND_CHAT_OPERATE: {
                        ImChatAction operate = ImChatAction.parseFrom(command.getPayload());
                        Intrinsics.checkNotNullExpressionValue(operate, "operate");
                        Log.i(TAG, "handleChat===operateCode==" + operate.getAction());
                        // The action is logged here and mapped to an event in handleChatOperate.
                        this.handleChatOperate(operate);
                        break;
                    }
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Takes the same command codes as handleChat but turns them into match-side events: CidHolder2
     * for a start, and RealMatchMsg wrapped in DataWrapper or DataHolder for an end or an operate.
     */
    public final void handleMatch(ImCommandMessage command) throws InvalidProtocolBufferException {
        Log.i(TAG, "handleMatch===commandCode==" + (command != null ? command.getCommandCode() : null));
        if (command != null) {
            ImCommand commandCode = command.getCommandCode();
            if (commandCode != null) {
                switch (commandCode) {
                    case IM_COMMAND_MATCH_REQUEST: {
                        MatchRecord request = MatchRecord.parseFrom(command.getPayload());
                        this.handleMatchRequest(request);
                        break;
                    }
                    case IM_COMMAND_CHAT_START: {
                        ChatSession start = ChatSession.parseFrom(command.getPayload());
                        Intrinsics.checkNotNullExpressionValue(start, "start");
                        Log.i(TAG, "handleMatch===startCode==" + start.getCid());
                        EventBus.getDefault().post(new CidHolder2(start.getCid()));
                        break;
                    }
                    case IM_COMMAND_CHAT_END: {
                        ChatEnd end = ChatEnd.parseFrom(command.getPayload());
                        Intrinsics.checkNotNullExpressionValue(end, "end");
                        Log.i(TAG, "handleMatch===endCode==" + end.getReason());
                        RealMatchMsg matchMsg1 = new RealMatchMsg();
                        ChatEndReason reason = end.getReason();
                        Intrinsics.checkNotNullExpressionValue(reason, "end.reason");
                        // Stores the numeric value of the reason enum, so receivers of the wrapped
                        // message compare ints and not the proto enum.
                        matchMsg1.reason = reason.getNumber();
                        matchMsg1.matchId = end.getCid();
                        EventBus.getDefault().post(new DataWrapper(matchMsg1));
                        break;
                    }
                    case IM_COMMAND_CHAT_OPERATE: {
                        ImChatAction operate = ImChatAction.parseFrom(command.getPayload());
                        Intrinsics.checkNotNullExpressionValue(operate, "operate");
                        Log.i(TAG, "handleMatch===operateCode==" + operate.getAction());
                        RealMatchMsg matchMsg2 = new RealMatchMsg();
                        ChatAction action = operate.getAction();
                        Intrinsics.checkNotNullExpressionValue(action, "operate.action");
                        // Only action and matchId are set on this RealMatchMsg; reason stays
                        // unset, unlike the end case above.
                        matchMsg2.action = action.getNumber();
                        matchMsg2.matchId = operate.getCid();
                        // Posted for every action, before the cancel and reject check below.
                        EventBus.getDefault().post(new DataHolder(matchMsg2));
                        // Only cancel and reject clear the match cid; agree and timeout leave it
                        // in place.
                        if (operate.getAction() == ChatAction.IM_CHAT_ACTION_CANCEL || operate.getAction() == ChatAction.IM_CHAT_ACTION_REJECT) {
                            ImManager.getInstance().clearMatchCid("MatchCommandHandler");
                        }
                        break;
                    }
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Reads sender and timestamp from this.msg, so handle must have stored the message
     * first.
     */
    public final void handleChatRequest(ChatRecord request) {
        // The delay is local now minus the sender timestamp in msg. For example, now 1000 and
        // timestamp 980 give 20, under the cut-off of 30, while now 1040 gives 60 and the invite
        // is dropped.
        long now = UserSessionManager.INSTANCE.now();
        ChatMessage message = this.msg;
        Long sentAt = message != null ? message.getTimestamp2() : null;
        // Throws when msg is null, so a request handled without a stored message fails here before
        // any tracking.
        Intrinsics.checkNotNull(sentAt);
        long delay = now - sentAt;
        Logger3.info("VideoChat", "video invite received delay=" + delay + " ms,data=");
        Analytics.getInstance().track("video_chat_socket_receive_video");
        // Invites that arrive too late are only tracked, not shown.
        if (delay > 30) {
            Analytics.getInstance().track("video_chat_socket_receive_video_timeout");
            return;
        }
        // The VideoChatMsg is filled from two sources: aid and name from the sender in msg, and
        // the rest from the request.
        VideoChatMsg msg = new VideoChatMsg();
        ChatMessage senderMessage = this.msg;
        ChatInfo sender;
        if (senderMessage != null && (sender = senderMessage.getSender()) != null) {
            // aid takes the sender's nickname and name takes the sender's address; each is null
            // when msg or its sender is missing.
            msg.aid = sender.getNickname();
        } else {
            msg.aid = null;
        }
        senderMessage = this.msg;
        if (senderMessage != null && (sender = senderMessage.getSender()) != null) {
            msg.name = sender.getAddress();
        } else {
            msg.name = null;
        }
        // Unboxing through checkNotNull means a null request throws here, before the later direct
        // request calls.
        Integer type = request != null ? request.getAccountId() : null;
        Intrinsics.checkNotNull(type);
        msg.type = type;
        try {
            msg.cid = request != null ? request.getCid() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Speed is the request price and fromType is its start time, and the invite is marked as
        // received rather than placed.
        msg.speed = request.getPrice();
        msg.isSelfCaller = false;
        msg.fromType = request.getStartTime();
        ChatMessage timestampMessage = this.msg;
        Long timestamp = timestampMessage != null ? timestampMessage.getTimestamp2() : null;
        Intrinsics.checkNotNull(timestamp);
        // Reads the same sender timestamp used for the delay.
        msg.timestamp = timestamp;

        try {
            // Create type 2 opens the waiting screen; anything else goes back to the IM manager.
            if (request != null) {
                ChatEndKind kind = request.getKind();
                // A null kind, or any number other than 2, skips the launch and falls through to
                // sendRaw.
                if (kind != null && kind.getNumber() == 2) {
                    Log.i("cid========", "====" + request.getCid());
                    ChatEndKind createType = request.getKind();
                    Intrinsics.checkNotNullExpressionValue(createType, "request.createType");
                    // createType is set only on this path, just before the launch.
                    msg.createType = createType.getNumber();
                    CallingWaitActivity.launch(App.Companion.getInstance(), msg, false);
                    // Returning here means sendRaw is never reached for a kind 2 request.
                    return;
                }
            }
            // Any exception from the launch or the send is printed and swallowed, so the handler
            // never throws from this block.
            ImManager.getInstance().sendRaw(request != null ? request.getCid() : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each chat action to an event. Agree posts CidHolder with the cid, and cancel, reject
     * and timeout post CidReason with codes 3, 2 and 4. A null or other action posts nothing. The
     * operate argument must not be null.
     */
    public final void handleChatOperate(ImChatAction operate) {
        ChatAction action = operate.getAction();
        if (action != null) {
            switch (action) {
                case IM_CHAT_ACTION_AGREE:
                    EventBus.getDefault().post(new CidHolder(operate.getCid()));
                    break;
                case IM_CHAT_ACTION_CANCEL:
                    EventBus.getDefault().post(new CidReason(3, operate.getCid()));
                    break;
                case IM_CHAT_ACTION_REJECT:
                    EventBus.getDefault().post(new CidReason(2, operate.getCid()));
                    break;
                case IM_CHAT_ACTION_TIMEOUT:
                    EventBus.getDefault().post(new CidReason(4, operate.getCid()));
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Builds the match info from the sender of this.msg, not from request, so handle must
     * have stored the message first.
     */
    public final void handleMatchRequest(MatchRecord request) {
        // Each sender field is read under its own null check on msg and its sender, and the field
        // is left null when either is missing.
        MatchInfo message = new MatchInfo();
        ChatMessage senderMessage = this.msg;
        Integer rid = null;
        ChatInfo sender;
        if (senderMessage != null && (sender = senderMessage.getSender()) != null) {
            // aid takes the nickname, head the signature and name the address, matching the keys
            // used by both screens below.
            message.aid = sender.getNickname();
        } else {
            message.aid = null;
        }
        senderMessage = this.msg;
        if (senderMessage != null && (sender = senderMessage.getSender()) != null) {
            message.head = sender.getSignature();
        } else {
            message.head = null;
        }
        senderMessage = this.msg;
        if (senderMessage != null && (sender = senderMessage.getSender()) != null) {
            message.name = sender.getAddress();
        } else {
            message.name = null;
        }
        senderMessage = this.msg;
        Long timestamp = senderMessage != null ? senderMessage.getTimestamp2() : null;
        // Throws when msg is null, before any analytics is tracked.
        Intrinsics.checkNotNull(timestamp);
        message.timestamp = timestamp;
        // matchId comes from the request's match key, and is null when the request is null.
        message.matchId = request != null ? request.getMatchKey() : null;
        senderMessage = this.msg;
        if (senderMessage != null) {
            sender = senderMessage.getSender();
            if (sender != null) {
                rid = sender.getRid();
            }
        }
        // rid stays null when msg or its sender is missing, so this check throws there.
        Intrinsics.checkNotNull(rid);
        message.rid = rid;
        // Same delay rule as chat requests with a cut-off of 5. For example, timestamp 100 with
        // now 104 goes on to show a screen, while now 106 only tracks the timeout and returns.
        long delay = UserSessionManager.INSTANCE.now() - message.timestamp;
        Analytics.getInstance().track("au_socket_receive_recommend");
        // Recommendations that arrive too late are only tracked, not shown.
        if (delay > 5) {
            Analytics.getInstance().track("au_socket_receive_recommend_timeout");
            return;
        }
        // Female users see the received-match screen, others the recommend pop-up; both still
        // reach the forwarding below. The launch needs matchId, head, name and aid all set.
        if (UserSessionManager.INSTANCE.isFemale()) {
            ReceivedMatchActivity.Companion launcher = ReceivedMatchActivity.Companion;
            App app = App.Companion.getInstance();
            String matchId = message.matchId;
            Intrinsics.checkNotNullExpressionValue(matchId, "message.matchId");
            String head = message.head;
            Intrinsics.checkNotNullExpressionValue(head, "message.head");
            String name = message.name;
            Intrinsics.checkNotNullExpressionValue(name, "message.name");
            String aid = message.aid;
            Intrinsics.checkNotNullExpressionValue(aid, "message.aid");
            // Any of the four values being null throws at its check before the launch.
            launcher.launch(app, matchId, head, name, aid);
        } else {
            // Other users get the sender recommended: the pop-up that offers the call. The screen
            // on top starts it and reads its answer (101 call, 102 match again).
            Intent intent = new Intent(App.Companion.getInstance(), AuRecommendDialog.class);
            intent.putExtra("name", message.name);
            intent.putExtra("aid", message.aid);
            intent.putExtra("head", message.head);
            AppCompatActivity top = App.Companion.getInstance().getCurrentActivity();
            if (top != null) {
                // Registers under the key "recommend" and launches on the top activity's UI
                // thread. RecommendResultCallback receives the result together with that activity
                // and the match info.
                top.runOnUiThread(() -> top.getActivityResultRegistry().register("recommend",
                        new ActivityResultContracts.StartActivityForResult(), new RecommendResultCallback(top, message)).launch(intent));
            } else {
                // Without a current activity, the dialog is started from the application context.
                // That requires FLAG_ACTIVITY_NEW_TASK, and no result comes back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.Companion.getInstance().startActivity(intent);
            }
        }

        // The matchId is forwarded to ImManager for every from type, once the delay check has
        // passed and a screen has been opened.
        if (request != null && request.getFromTypeValue() == 2) {
            ImManager.getInstance().forwardCommand(message.matchId);
        } else {
            ImManager.getInstance().forwardCommand(message.matchId);
        }
    }
}
