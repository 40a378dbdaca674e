/*
 * Declares a type marked as EnumLiteTyped over PacketType, adding no members.
 */
package unnamed;

public class EmptyRegistrar
implements ProtoInternal.EnumLiteTyped<ImChatProto.PacketType> {
}
