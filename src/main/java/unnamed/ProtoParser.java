package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class ProtoParser extends MessageParser<ChatProtos.Request.Payload> {
    @Override
    public ChatProtos.Request.Payload parsePartialFrom(CodedInputStream input, ObjectRegistry registry) throws InvalidProtocolBufferException {
        // Builds a new Payload straight from the stream. Its constructor may throw
        // InvalidProtocolBufferException.
        ChatProtos.Request.Payload pyl = new ChatProtos.Request.Payload(input, registry, null);
        return pyl;
    }
}
