/*
 * Empty class typed as an EnumLiteTyped over the chat proto's MessageType.
 */
package unnamed;

public final class MessageTypeConverter implements ProtoInternal.EnumLiteTyped<ImChatProto.MessageType> {
}
