/*
 * Netty decoder. The parent class cuts the byte stream into frames by a length field; each frame
 * is then read as a big-endian short length followed by that many bytes, which are parsed as an
 * ImChatProto.ImResponse.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.nio.ByteOrder;

public class GiftFrameDecoder extends LengthFieldBasedFrameDecoder {
    public static char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    @Override
    public Object decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf) throws Exception {
        // super.decode returns null until a whole frame has arrived, so nothing is read before
        // then.
        Object frame = super.decode(channelHandlerContext, byteBuf);
        if (frame == null) {
            return null;
        }
        ByteBuf byteBuf2 = (ByteBuf) frame;
        try {
            short length = byteBuf2.order(ByteOrder.BIG_ENDIAN).readShort();
            int readerIndex = byteBuf2.readerIndex();
            // A negative length yields no message; the finally block still releases the frame.
            if (length < 0) {
                return null;
            }
            byteBuf2.readerIndex(readerIndex);
            byte[] bArr = new byte[length];
            byteBuf2.readBytes(bArr);
            Object message = ImChatProto.ImResponse.parseFrom(bArr);
            // An unparseable body throws, and TcpMessageHandler.exceptionCaught reconnects.
            if (message != null) {
                return message;
            }
            return null;
        } finally {
            // The frame returned by super.decode belongs to this method, so it is released whether
            // parsing returns normally or throws.
            byteBuf2.release();
        }
    }

    /**
     * Arguments go unchanged to LengthFieldBasedFrameDecoder: byte order, maximum frame length,
     * length field offset, length field size, length adjustment, bytes to strip and fail-fast.
     */
    public GiftFrameDecoder(ByteOrder byteOrder, int i, int i2, int i3, int i4, int i5, boolean z) {
        super(byteOrder, i, i2, i3, i4, i5, z);
    }
}
