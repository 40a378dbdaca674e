/*
 * Parses a chat protobuf message by constructing it straight from the coded input stream and
 * registry.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class ProtobufMessageParser extends AbstractMessageParser<ImChatProto.ChatMessage> {

    @Override
    public ImChatProto.ChatMessage parsePartialFrom(CodedInputStream input, ObjectRegistry registry) throws InvalidProtocolBufferException {

        return new ImChatProto.ChatMessage(input, registry, null);
    }
}
