/*
 * Decodes instant-message packets from protobuf and republishes them on the default EventBus.
 * handle parses the packet data as a ChatMessage, then parses its payload according to the message
 * type. Text, image, voice and video become a PayDialogInfo filled by fillChatMessage and posted
 * inside a MessageItem. Gifts become a ReceiveGiftPushModel filled by fillGiftModel and posted as
 * GiftPushInfo, and commands go on to MsgCommandHandler. Parse failures reach the caller as
 * InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import org.greenrobot.eventbus.EventBus;
import com.obnotro.seeme.model.ReceiveGiftPushModel;

public final class MsgMessageHandler implements PacketHandler {
    public String TAG = "MsgMessageHandler";

    @Override
    public void handle(ImChatProto.ImResponse response) throws InvalidProtocolBufferException {
        // A null response yields a null type, which never equals IM_MESSAGE. So null input and
        // packets of any other type are ignored without error.
        if ((response != null ? response.getType() : null) == ImChatProto.PacketType.IM_MESSAGE) {
            final ImChatProto.ChatMessage msg = ImChatProto.ChatMessage.parseFrom(response.getData());
            ImChatProto.MessageType type = msg.getMessageType();
            if (type != null) {
                // The payload bytes are decoded a second time with the message class that matches
                // the type, so a payload that does not fit its type throws
                // InvalidProtocolBufferException.
                ByteString b = msg.getPayload();
                switch (type) {
                    case IM_MT_TEXT:
                        ImChatProto.ChatTextMessage imText = ImChatProto.ChatTextMessage.parseFrom(b);
                        Log.i(TAG, "msg====" + imText.getText());
                        PayDialogInfo payDialogInfo = new PayDialogInfo();
                        payDialogInfo.contentType = ChatMessageType.Kind.TEXT.getValue();
                        String text = imText.getText();
                        // checkNotNullExpressionValue throws a NullPointerException naming the
                        // expression if the value is null, so no event is posted in that case.
                        Intrinsics.checkNotNullExpressionValue(text, "imText.text");
                        fillChatMessage(msg, payDialogInfo, text);
                        EventBus.getDefault().post(new MessageItem(payDialogInfo));
                        break;
                    case IM_MT_IMAGE:
                        ImChatProto.ImageInfo msgImg = ImChatProto.ImageInfo.parseFrom(b);
                        PayDialogInfo payDialogInfo2 = new PayDialogInfo();
                        payDialogInfo2.contentType = ChatMessageType.Kind.IMAGE.getValue();
                        Intrinsics.checkNotNullExpressionValue(msgImg, "msgImg");
                        String url = msgImg.getUrl();
                        Intrinsics.checkNotNullExpressionValue(url, "msgImg.url");
                        fillChatMessage(msg, payDialogInfo2, url);
                        EventBus.getDefault().post(new MessageItem(payDialogInfo2));
                        break;
                    case IM_MT_GIFT:
                        ImChatProto.GroupInfo imGift = ImChatProto.GroupInfo.parseFrom(b);
                        ReceiveGiftPushModel msgItem = new ReceiveGiftPushModel();
                        msgItem.type = ChatMessageType.Kind.GIFT.getValue();
                        Intrinsics.checkNotNullExpressionValue(imGift, "imGift");
                        fillGiftModel(msg, imGift, msgItem);
                        EventBus otto = EventBus.getDefault();
                        ImChatProto.SceneType sceneType = msg.getSceneType();
                        Intrinsics.checkNotNullExpressionValue(sceneType, "msg.sceneType");
                        // The scene type number is posted beside the model inside GiftPushInfo.
                        otto.post(new GiftPushInfo(msgItem, sceneType.getNumber()));
                        break;
                    case IM_MT_VOICE:
                        ImChatProto.AudioClip imVoice = ImChatProto.AudioClip.parseFrom(b);
                        PayDialogInfo payDialogInfo4 = new PayDialogInfo();
                        payDialogInfo4.contentType = ChatMessageType.Kind.VOICE.getValue();
                        Intrinsics.checkNotNullExpressionValue(imVoice, "imVoice");
                        // The clip duration is stored in its decimal string form.
                        payDialogInfo4.duration = String.valueOf(imVoice.getDuration());
                        String url2 = imVoice.getUrl();
                        Intrinsics.checkNotNullExpressionValue(url2, "imVoice.url");
                        fillChatMessage(msg, payDialogInfo4, url2);
                        EventBus.getDefault().post(new MessageItem(payDialogInfo4));
                        break;
                    case IM_MT_VIDEO:
                        ImChatProto.VideoInfo2 imVideo = ImChatProto.VideoInfo2.parseFrom(b);
                        PayDialogInfo payDialogInfo3 = new PayDialogInfo();
                        payDialogInfo3.contentType = ChatMessageType.Kind.VIDEO.getValue();
                        Intrinsics.checkNotNullExpressionValue(imVideo, "imVideo");
                        String url3 = imVideo.getUrl();
                        Intrinsics.checkNotNullExpressionValue(url3, "imVideo.url");
                        fillChatMessage(msg, payDialogInfo3, url3);
                        EventBus.getDefault().post(new MessageItem(payDialogInfo3));
                        break;
                    case IM_MT_COMMAND:
                        // The whole response is handed over rather than the parsed message, so the
                        // command handler starts again from the raw packet.
                        new MsgCommandHandler().handle(response);
                        break;
                    // Any other message type is dropped silently.
                    default:
                        break;
                }
            }
        }
    }


    public final void fillGiftModel(ImChatProto.ChatMessage i, ImChatProto.GroupInfo iii, ReceiveGiftPushModel msgItem) {
        // Sender fields map across as the code reads them: nickname to sendId, address to sendName
        // and signature to head. fillChatMessage uses the same mapping.
        msgItem.sendId = i.getSender().getNickname();
        msgItem.sendName = i.getSender().getAddress();
        msgItem.head = i.getSender().getSignature();
        msgItem.gicon = iii.getGicon();
        msgItem.giftid = iii.getGid();
        // Each gift push counts as a single item.
        msgItem.number = 1;
        msgItem.timestamp = i.getTimestamp2();
        msgItem.gname = iii.getGname();
        msgItem.md5_v1 = iii.getMd5();
        // type is assigned from the scene type value, replacing any type the caller stored before
        // this call.
        msgItem.type = i.getSceneTypeValue();
    }

    public final void fillChatMessage(ImChatProto.ChatMessage i, PayDialogInfo i1, String msg) {
        i1.aid = i.getSender().getNickname();                    //发送用户的id
        i1.head = i.getSender().getSignature();                    //发送用户的头像
        i1.name = i.getSender().getAddress();                        //发送用户的name
        i1.msg = msg;                                //用户聊天内容
        i1.mid = i.getTextString();                                    //消息id
        // Timestamp and scene type value are copied the same way as in fillGiftModel.
        i1.timestamp = i.getTimestamp2();
        i1.type = i.getSceneTypeValue();
    }
}
