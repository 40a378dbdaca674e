/*
 * Netty encoder that casts each outgoing object to Message2. It serializes the body, writes the
 * header into the buffer and then appends the body.
 */
package unnamed;

import android.util.Log;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class MessageEncoder extends MessageToByteEncoder<Object> {

    public static final String TAG = "IIlllIllIlIIlll";

    @Override
    public void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {
        // An object that is not a Message2 fails here with ClassCastException.
        Message2 message = (Message2) msg;
        byte[] body = message.toBytes();
        message.writeHeader(out);
        out.writeBytes(body);
        Log.i(TAG, "==========len===" + (out.writerIndex() + 2));
    }
}
