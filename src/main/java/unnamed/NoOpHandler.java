/*
 * Typed as enum-lite over ImChatStatus and declares no members itself.
 */
package unnamed;

public class NoOpHandler
        implements ProtoInternal.EnumLiteTyped<ImChatProto.ImChatStatus> {

}
