/*
 * Implements the SceneType-typed enum interface without adding any members.
 */
package unnamed;

public final class EmptyListenerStub implements ProtoInternal.EnumLiteTyped<ImChatProto.SceneType> {
}
