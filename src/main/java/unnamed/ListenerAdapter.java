package unnamed;

/**
 * Declares no members and only adds the EnumLiteTyped type for Event.EventType.
 */
public class ListenerAdapter implements ProtoInternal.EnumLiteTyped<Proto.Event.EventType> {
}
