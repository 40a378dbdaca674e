/*
 * Builds an ImChatProto.ChatInfo directly from the protobuf input and extension registry, and lets
 * parse errors propagate as InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class  MessageParser2 extends BaseMessageParser<ImChatProto.ChatInfo> {

    @Override
    public ImChatProto.ChatInfo parse(ProtoInput input,
                             ObjectRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ImChatProto.ChatInfo(input, extensionRegistry, null);
    }
}
