package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class MessageParser4 extends ProtoParserBase<ImChatProto.GroupInfo> {
    /**
     * Each call builds a new GroupInfo that reads its fields from input.
     */
    @Override
    public ImChatProto.GroupInfo parseFrom(CodedInputStream input, ObjectRegistry registry) throws InvalidProtocolBufferException {
        return new ImChatProto.GroupInfo(input, registry);
    }
}
