/*
 * Parses a protobuf ImResponse by calling the ImResponse constructor that reads from the input,
 * passing the extension registry and null as the last argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link ImChatProto.ImResponse} instances.
 */
public class ResponseParser extends MessageParser<ImChatProto.ImResponse> {
  @Override
  public ImChatProto.ImResponse parsePartialFrom(
      ProtoInputStream input,
      ProtoExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return new ImChatProto.ImResponse(input, extensionRegistry, null);
  }
}
