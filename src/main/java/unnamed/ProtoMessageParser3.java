package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;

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
