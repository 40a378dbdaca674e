package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;

/**
 * Builds a Message straight from the stream. Decode errors surface as
 * InvalidProtocolBufferException.
 */
public class ProtoParser2 extends BaseProtoParser<MessageProto.Message> {
    @Override
    public MessageProto.Message parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new MessageProto.Message(input, extensionRegistry, null);
    }
}
