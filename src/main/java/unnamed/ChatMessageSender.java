/*
 * Builds protobuf payloads for chat actions, commands, text, end and state notices, scene info,
 * heartbeats and credentials, and hands the serialized bytes to the inherited send. The build
 * methods only return ByteString payloads, and callers nest them. For example, a built text
 * payload can be wrapped by wrapCommand, or passed to sendCommand or sendText, which place it in a
 * ChatMessage with the sender, the scene and the current millisecond timestamp. Each instance
 * fixes its packet type and a time value at construction, before anything is sent.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.ByteString;

/** 聊天通道消息发送集中管理 */
public class ChatMessageSender extends Message2 {
    public ChatMessageSender(ImChatProto.PacketType type) {
        setPacketType(type);

        // Scales wall-clock milliseconds by 1,000,000 and adds nanoTime % 1,000,000 as a
        // sub-millisecond part, so millis 5 and nanoTime 12,345,678 give 5,345,678. The remainder
        // keeps nanoTime's sign, so it lies between -999,999 and 999,999.
        long time = (System.currentTimeMillis() * 1000000 + System.nanoTime() % 1000000);
        this.setTime(time);
        Log.i("Input", "time==========" + time);
    }
    /**
     * Uses the caller's time as given, without the millisecond-and-nanosecond derivation.
     */
    public ChatMessageSender(ImChatProto.PacketType type, long time) {
        setPacketType(type);
        this.setTime(time);
        Log.i("Input", "time==========" + time);
    }

    public ByteString buildTextPayload(String text){
        ImChatProto.ChatTextMessage.Builder builder = ImChatProto.ChatTextMessage.newBuilder();
        builder.setText(text);
        return builder.build().toByteString();
    }

    /**
     * Nests an already serialized payload inside an ImCommandMessage together with its scene and
     * command code; the inner bytes are not parsed here.
     */
    public ByteString wrapCommand(ByteString bytes, ImChatProto.ImCommand command, ImChatProto.CommandSceneType commandSceneType) {
        ImChatProto.ImCommandMessage.Builder builder = ImChatProto.ImCommandMessage.newBuilder();
        builder.setPayload(bytes);
        builder.setScene(commandSceneType);
        builder.setCommandCode(command);

        return builder.build().toByteString();
    }

    public ByteString buildActionPayload(ImChatProto.ChatAction chatAction, String cid) {
        ImChatProto.ImChatAction.Builder builder = ImChatProto.ImChatAction.newBuilder();
        builder.setCid(cid);
        builder.setAction(chatAction);

        return builder.build().toByteString();
    }

    /**
     * uid is always empty and endBy always 0, so only cid, reason and message vary between calls.
     */
    public ByteString buildEndPayload(String cid, ImChatProto.ChatEndReason reason, String reasonText){
        ImChatProto.ChatEnd.Builder builder = ImChatProto.ChatEnd.newBuilder();
        builder.setCid(cid);
        builder.setUid("");
        builder.setEndBy(0);
        builder.setReason(reason);
        builder.setMsg(reasonText);
        return builder.build().toByteString();
    }

    /**
     * Carries the status inside an ImChatEnd message keyed by cid.
     */
    public ByteString buildStatePayload(String cid, ImChatProto.ImChatStatus status){
        ImChatProto.ImChatEnd.Builder builder = ImChatProto.ImChatEnd.newBuilder();
        builder.setCid(cid);
        builder.setStatus(status);
        return builder.build().toByteString();
    }

    public ByteString buildScenePayload(ImChatProto.ImTsuScene scene, String id, String extra) {
        ImChatProto.ImTsuSceneInfo.Builder builder = ImChatProto.ImTsuSceneInfo.newBuilder();
        builder.setSceneType(scene);
        builder.setSceneName(id);
        builder.setSceneExtra(extra);
        return builder.build().toByteString();
    }

    /**
     * Unlike sendText, this leaves text_string unset, and the ChatMessage timestamp is in
     * milliseconds, unlike the constructor's time value.
     */
    public void sendCommand(ImChatProto.SceneType scene,
                            ImChatProto.ChatInfo chatInfo,
                            String message,
                            ByteString payload) {
        ImChatProto.ChatMessage.Builder builder = ImChatProto.ChatMessage.newBuilder();
        builder.setSender(chatInfo);
        builder.setText2(message);
        builder.setMessageType(ImChatProto.MessageType.IM_MT_COMMAND);
        builder.setPayload(payload);
        builder.setTimestamp2(System.currentTimeMillis());
        builder.setExtraText("");
        builder.setSceneType(scene);
        send(builder.build().toByteString());
    }

    /** mid is the server's id of the message, which the receiver reads from text_string. */
    public void sendText(ImChatProto.SceneType scene,
                         ImChatProto.ChatInfo chatInfo,
                         String message,
                         ByteString payload,
                         String mid) {
        ImChatProto.ChatMessage.Builder builder = ImChatProto.ChatMessage.newBuilder();
        builder.setSender(chatInfo);
        builder.setText2(message);
        // Protobuf setters reject null, so a null mid is sent as an empty string.
        builder.setTextString(mid == null ? "" : mid);
        builder.setMessageType(ImChatProto.MessageType.IM_MT_TEXT);
        builder.setPayload(payload);
        builder.setTimestamp2(System.currentTimeMillis());
        builder.setExtraText("");
        builder.setSceneType(scene);
        send(builder.build().toByteString());
    }

    /**
     * fromBottom true selects the front heartbeat scene, and false selects the background one.
     */
    public void sendHeartBeat(String cid, String sceneName, boolean fromBottom) {
        ImChatProto.HeartBeatInfo.Builder builder = ImChatProto.HeartBeatInfo.newBuilder();
        builder.setSceneName(sceneName);
        builder.setCid(cid);
        builder.setSceneType(fromBottom ? ImChatProto.HeartBeatScene.HeartBeat_Scene_Front : ImChatProto.HeartBeatScene.HeartBeat_Scene_Background);
        send(builder.build().toByteString());
    }

    /**
     * Sends a Credentials message built from the device id, user id and token, not a ChatMessage.
     */
    public void sendChatMessage(String clientId, String userId, String token) {
        ImChatProto.Credentials.Builder builder = ImChatProto.Credentials.newBuilder();
        builder.setDeviceId(clientId);
        builder.setUserId(userId);
        builder.setToken(token);
        send(builder.build().toByteString());
    }
}
