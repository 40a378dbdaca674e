package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

public class MessageParser extends ParserBase<PartialMessage.Parsed> {
	@Override
	public PartialMessage.Parsed parsePartialFrom(CodedInputStream input, ObjectRegistry extensions) throws InvalidProtocolBufferException {
		// All parsing is delegated to the Parsed constructor; the third argument is always null.
		return new PartialMessage.Parsed(input, extensions, null);
	}
}
