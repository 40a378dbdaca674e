package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Handles the packets of one PacketType, as registered in HandlerRegistry.
 */
public interface PacketHandler {
    void handle(ImChatProto.ImResponse response) throws InvalidProtocolBufferException;
}
