package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class MessageParser4 extends ProtoParserBase<ProtoMessages.MessageGroup.GroupItem> {
    /**
     * Each call builds a new GroupItem that reads its fields from input.
     */
    @Override
    public ProtoMessages.MessageGroup.GroupItem parseFrom(CodedInputStream input, ObjectRegistry registry) throws InvalidProtocolBufferException {
        return new ProtoMessages.MessageGroup.GroupItem(input, registry);
    }
}
