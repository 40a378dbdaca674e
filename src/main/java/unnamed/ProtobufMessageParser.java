package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class ProtobufMessageParser extends AbstractMessageParser<ChatProtos.ChatMessage> {

    /**
     * Builds the message straight from the stream; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    @Override
    public ChatProtos.ChatMessage parsePartialFrom(CodedInputStream input, ObjectRegistry registry) throws InvalidProtocolBufferException {

        return new ChatProtos.ChatMessage(input, registry, null);
    }
}
