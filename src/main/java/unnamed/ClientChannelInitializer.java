/*
 * Builds the handler pipeline for each new Netty channel. ChannelInitializer calls initChannel
 * once per channel, which adds an encoder, a frame decoder and a message handler bound to the
 * shared ConnectionController.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;

import java.nio.ByteOrder;

public class ClientChannelInitializer extends ChannelInitializer<Channel> {
    public final ConnectionController mClient;

    public ClientChannelInitializer(ConnectionController client) {
        this.mClient = client;
    }

    @Override
    public void initChannel(Channel channel) throws Exception {
        ChannelPipeline pipeline = channel.pipeline();

        pipeline.addLast(new MessageEncoder());
        pipeline.addLast(
                new GiftFrameDecoder(
                        ByteOrder.BIG_ENDIAN,
                        100000000,
                        0,
                        2,
                        0,
                        0,
                true
                )
        );
        // Registered under its simple class name, so other code can find it in the pipeline by
        // that string; each channel gets its own handler instance wrapping the same controller.
        pipeline.addLast(TcpMessageHandler.class.getSimpleName(), new TcpMessageHandler(mClient));
    }
}
