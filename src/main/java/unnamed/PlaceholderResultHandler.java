package unnamed;

/**
 * Declares the typed-enum interface for ImChatProto.ChatEndReason and adds no members.
 */
public class PlaceholderResultHandler implements ProtoInternal.EnumLiteTyped<ImChatProto.ChatEndReason> {
}
