package unnamed;

import com.google.protobuf.ByteString;

import io.netty.buffer.ByteBuf;

/**
 * One packet to the IM server. The header is the frame's 2-byte big-endian length; the body is an
 * ImResponse envelope holding the packet type, the request id and the data set by send.
 */
public class Message2 {
    public ImChatProto.PacketType type;
    // The request id; the server's ack or heartbeat answer carries it back.
    public long time;
    public ByteString data = ByteString.EMPTY;

    public void setPacketType(ImChatProto.PacketType type) {
        this.type = type;
    }

    public ImChatProto.PacketType getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    // The request id also names the message in the resend caches.
    public long getRequestId() {
        return time;
    }

    public long getMessageId() {
        return time;
    }

    public long getSeqId() {
        return time;
    }

    /**
     * Sets the data the packet carries; nothing is written until the packet is passed to
     * ConnectionController.sendMessage.
     */
    public void send(ByteString data) {
        this.data = data;
    }

    public byte[] toBytes() {
        return ImChatProto.ImResponse.newBuilder()
                .setType(type)
                .setRequestId(time)
                .setData(data)
                .build()
                .toByteArray();
    }

    public void writeHeader(ByteBuf out) {
        out.writeShort(toBytes().length);
    }
}
