package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * {@link AbstractParser} that parses {@link ProtoMessages.ParsedMessage}.
 */
public class ProtoMessageParser3 extends AbstractParser<ProtoMessages.ParsedMessage> {
  @Override
  public ProtoMessages.ParsedMessage parse(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The parser keeps no state. All reading happens in the message constructor, so one instance
    // can be shared.
    return new ProtoMessages.ParsedMessage(input, extensionRegistry, null);
  }
}
