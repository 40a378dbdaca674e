package unnamed;

/**
 * Declares no members and only adds the EnumLiteTyped type for ImChatProto.ImCommand.
 */
public class ListenerAdapter implements ProtoInternal.EnumLiteTyped<ImChatProto.ImCommand> {
}
