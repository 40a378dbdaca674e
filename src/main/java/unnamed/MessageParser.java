/*
 * Protobuf parser for ImChatProto.ImResponse that builds the message directly from the coded
 * stream and the extension registry. The message constructor does all field reading, and this
 * partial parse does not check required fields.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class MessageParser extends ParserBase<ImChatProto.ImResponse> {
	@Override
	public ImChatProto.ImResponse parsePartialFrom(CodedInputStream input, ObjectRegistry extensions) throws InvalidProtocolBufferException {
		return new ImChatProto.ImResponse(input, extensions, null);
	}
}
