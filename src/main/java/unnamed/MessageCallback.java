/*
 * Implements the enum-lite interface over ImChatProto.CommandSceneType and declares no members.
 */
package unnamed;

public final class MessageCallback implements ProtoInternal.EnumLiteTyped<ImChatProto.CommandSceneType> {
}
