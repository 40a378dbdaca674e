/*
 * Parser that builds an ImChatProto.ImChatEnd from a protobuf input and extension registry,
 * passing null as the third constructor argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser5 extends BaseParser<ImChatProto.ImChatEnd> {

    @Override
    public ImChatProto.ImChatEnd parsePartialFrom(
            ProtoInput input, ProtoExtensions extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ImChatProto.ImChatEnd(input, extensionRegistry, null);
    }
}
