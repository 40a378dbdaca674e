/*
 * Protobuf parser for ImChatProto.ImResponse that builds each message by calling the message
 * constructor, which reads from the CodedInputStream.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * {@link AbstractParser} that parses {@link ImChatProto.ImResponse}.
 */
public class ProtoMessageParser3 extends AbstractParser<ImChatProto.ImResponse> {
  @Override
  public ImChatProto.ImResponse parsePartialFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Partial parsing delegates to parse. AbstractParser's public parseFrom methods call this
    // method and then check that the message is initialized.
    return parse(input, extensionRegistry);
  }

  public ImChatProto.ImResponse parse(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new ImChatProto.ImResponse(input, extensionRegistry, null);
  }
}
