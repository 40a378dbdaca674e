package unnamed;

/**
 * Declares the typed-enum interface for MessageProto.Result.Code and adds no members.
 */
public class PlaceholderResultHandler implements ProtoInternal.EnumLiteTyped<MessageProto.Result.Code> {
}
