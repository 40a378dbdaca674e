/*
 * Parses an ImCommandMessage from a CodedInputStream. The message's constructor does the reading,
 * and a parse failure surfaces as the declared InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class ProtoParser extends MessageParser<ImChatProto.ImCommandMessage> {
    @Override
    public ImChatProto.ImCommandMessage parsePartialFrom(CodedInputStream input, ObjectRegistry registry) throws InvalidProtocolBufferException {
        ImChatProto.ImCommandMessage pyl = new ImChatProto.ImCommandMessage(input, registry, null);
        return pyl;
    }
}
