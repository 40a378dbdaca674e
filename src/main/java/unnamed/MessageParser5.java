package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageParser5 extends BaseParser<MsgChatProto.SmsChangeStatus.SmsChangeStatusReply> {

    @Override
    public MsgChatProto.SmsChangeStatus.SmsChangeStatusReply parsePartialFrom(
            ProtoInput input, ProtoExtensions extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parsing is handed to the reply's stream constructor, with the extension registry
        // forwarded unchanged.
        return new MsgChatProto.SmsChangeStatus.SmsChangeStatusReply(input, extensionRegistry, null);
    }
}
