/*
 * Builds a table once, at class load, that maps message type ordinals to small case numbers for
 * switching on ImChatProto.MessageType.
 */
package unnamed;

public final class MessageTypeSwitchMap {

    // Maps each message type to its case index in a switch.
    public static final int[] $SwitchMap$unnamed$ImMessage$MessageEnum = new int[ImChatProto.MessageType.values().length];

    static {
        // The six listed types get 1 to 6, and any other type keeps the array default of 0, which
        // a switch sends to its default branch.
        $SwitchMap$unnamed$ImMessage$MessageEnum[ImChatProto.MessageType.IM_MT_TEXT.ordinal()] = 1;
        $SwitchMap$unnamed$ImMessage$MessageEnum[ImChatProto.MessageType.IM_MT_IMAGE.ordinal()] = 2;
        $SwitchMap$unnamed$ImMessage$MessageEnum[ImChatProto.MessageType.IM_MT_VIDEO.ordinal()] = 3;
        $SwitchMap$unnamed$ImMessage$MessageEnum[ImChatProto.MessageType.IM_MT_VOICE.ordinal()] = 4;
        $SwitchMap$unnamed$ImMessage$MessageEnum[ImChatProto.MessageType.IM_MT_GIFT.ordinal()] = 5;
        $SwitchMap$unnamed$ImMessage$MessageEnum[ImChatProto.MessageType.IM_MT_COMMAND.ordinal()] = 6;
    }
}
