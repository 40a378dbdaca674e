/*
 * Handles inbound packets and connection loss for a Netty TCP chat client. channelRead accepts
 * only ImResponse packets: dispatchMessage first answers or acknowledges them by packet type, then
 * a handler registered for that type, if any, also gets the packet. A closed channel or an
 * exception in the pipeline makes the owning ConnectionController reconnect.
 */
package unnamed;

import android.util.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class TcpMessageHandler extends ChannelInboundHandlerAdapter {

    public ConnectionController client;

    public TcpMessageHandler(ConnectionController client) {
        this.client = client;
    }

    public final void dispatchMessage(ImChatProto.ImResponse pack) {
        if (pack.getType() == ImChatProto.PacketType.IM_MESSAGE) {  //收到IM消息,返回ACK
            // The ACK is built and sent on the message cache's executor instead of the Netty
            // thread, and it reuses the request id of the incoming message.
            client.getMessageCache().executeParallel(new Runnable() {
                @Override
                public void run() {
                    Message2 ack = new ChatMessageSender(ImChatProto.PacketType.IM_MESSAGE_ACK, pack.getRequestId());
                    client.sendMessage(ack, false);
                    Log.i("TCPClient", "send msg===" + ack.getType() + "===RequestId===" + ack.getRequestId() + "===thread===" + Thread.currentThread().getName());
                }
            });

        } else if (pack.getType() == ImChatProto.PacketType.IM_MESSAGE_ACK) {   //收到IM_MESSAGE_ACK,
            // Passes the request id to the reconnect task's acknowledge; heartbeat replies go to
            // the message queue's acknowledge instead, and other packet types get no action here.
            ConnectionManager.getInstance().getReconnectTask().acknowledge(pack.getRequestId());
        } else if (pack.getType() == ImChatProto.PacketType.IM_HEARTBEAT) {
            ConnectionManager.getInstance().getMessageQueue().acknowledge(pack.getRequestId());
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {      //连接断开
        Log.e("TCPClient", "MessageHandler channelInactive()");
        client.reconnect();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {   //收到消息
        if (msg == null) {
            return;
        }
        // Messages that are not ImResponse are dropped without notice.
        if (msg instanceof ImChatProto.ImResponse) {
            ImChatProto.ImResponse pack = (ImChatProto.ImResponse) msg;
            dispatchMessage(pack);
            // The lookup runs for every packet type, including the three above, so a registered
            // IM_MESSAGE handler sees the packet after its ACK has been queued.
            PacketHandler handler = HandlerRegistry.lookup(pack.getType());
            if (handler != null) {
                handler.handle(pack);
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, java.lang.Throwable cause) throws Exception {
        cause.printStackTrace();
        Log.e("TCPClient", "MessageHandler exceptionCaught()");
        client.reconnect();
    }
}
