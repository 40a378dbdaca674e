/*
 * Protobuf parser that builds each ImChatProto.ChatMessage straight from the coded input stream
 * and extension registry through the message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;

public class ProtoParser2 extends BaseProtoParser<ImChatProto.ChatMessage> {
    @Override
    public ImChatProto.ChatMessage parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ImChatProto.ChatMessage(input, extensionRegistry, null);
    }
}
