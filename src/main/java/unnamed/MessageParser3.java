package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

/**
 * Parses one GroupInfo directly from the stream and the registry.
 */
public class MessageParser3 extends AbstractProtoParser<ImChatProto.GroupInfo> {
    @Override
    public ImChatProto.GroupInfo parsePartialFrom(CodedInputStream codedInputStream, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        return new ImChatProto.GroupInfo(codedInputStream, objectRegistry, null);
    }
}
