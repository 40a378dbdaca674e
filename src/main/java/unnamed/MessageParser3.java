package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

/**
 * Parses one MessageGroup.Entry directly from the stream and the registry.
 */
public class MessageParser3 extends AbstractProtoParser<ProtoMessages.MessageGroup.Entry> {
    @Override
    public ProtoMessages.MessageGroup.Entry parsePartialFrom(CodedInputStream codedInputStream, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        return new ProtoMessages.MessageGroup.Entry(codedInputStream, objectRegistry, null);
    }
}
