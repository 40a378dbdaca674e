package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link ResponseProtos.ResponseMessage} instances.
 */
public class ResponseParser extends MessageParser<ResponseProtos.ResponseMessage> {
  @Override
  public ResponseProtos.ResponseMessage parsePartialFrom(
      ProtoInputStream input,
      ProtoExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    // The whole read is delegated to the message constructor, which may throw
    // InvalidProtocolBufferException.
    return new ResponseProtos.ResponseMessage(input, extensionRegistry, null);
  }
}
