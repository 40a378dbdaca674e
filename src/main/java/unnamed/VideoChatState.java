package unnamed;

/**
 * A state of the video chat room, as RoomView receives it through ValueCallback.
 */
public final class VideoChatState {
}
