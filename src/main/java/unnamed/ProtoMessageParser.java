/*
 * Protobuf parser that builds an ImChatAction message directly from an input reader and an object
 * registry, passing null as the last argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageParser extends ProtoParserBase<ImChatProto.ImChatAction> {
    @Override
    public ImChatProto.ImChatAction parse(ProtoInputReader input, ObjectRegistry objectRegistry)
            throws InvalidProtocolBufferException {
        return new ImChatProto.ImChatAction(input, objectRegistry, null);
    }
}
