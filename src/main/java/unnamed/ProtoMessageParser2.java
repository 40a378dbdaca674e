/*
 * Parses chat messages by building each ImChatProto.ChatMessage directly from the coded input
 * stream and extension registry handed over by BaseProtoParser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class ProtoMessageParser2 extends BaseProtoParser<ImChatProto.ChatMessage> {
    public ProtoMessageParser2() {
        super();
    }

    @Override
    public ImChatProto.ChatMessage parsePartialFrom(CodedInputStream input, ObjectRegistry registry)
            throws InvalidProtocolBufferException {
        return new ImChatProto.ChatMessage(input, registry);
    }
}
