/*
 * Tables that map enum ordinals to small case numbers, for switches over chat commands and chat
 * actions. Each array is sized to its enum's value count, so any ordinal is a valid index. Entries
 * that are not listed stay 0.
 */
package unnamed;

public final class IMCommandSwitchMap {

    /**
     * Table 0 handles match requests as case 1; table 1 handles chat requests as case 1. Both
     * share chat start, end and operate as cases 2 to 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ImChatProto.ImCommand.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[ImChatProto.ImCommand.IM_COMMAND_MATCH_REQUEST.ordinal()] = 1;
        $EnumSwitchMapping$0[ImChatProto.ImCommand.IM_COMMAND_CHAT_START.ordinal()] = 2;
        $EnumSwitchMapping$0[ImChatProto.ImCommand.IM_COMMAND_CHAT_END.ordinal()] = 3;
        $EnumSwitchMapping$0[ImChatProto.ImCommand.IM_COMMAND_CHAT_OPERATE.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[ImChatProto.ImCommand.values().length];
        $EnumSwitchMapping$1[ImChatProto.ImCommand.IM_COMMAND_CHAT_REQUEST.ordinal()] = 1;
        $EnumSwitchMapping$1[ImChatProto.ImCommand.IM_COMMAND_CHAT_START.ordinal()] = 2;
        $EnumSwitchMapping$1[ImChatProto.ImCommand.IM_COMMAND_CHAT_END.ordinal()] = 3;
        $EnumSwitchMapping$1[ImChatProto.ImCommand.IM_COMMAND_CHAT_OPERATE.ordinal()] = 4;
        // Table 2 covers chat actions: agree is 1, cancel 2, reject 3 and timeout 4. Indexing by
        // ordinal() at class load keeps the tables correct if constants are reordered.
        $EnumSwitchMapping$2 = new int[ImChatProto.ChatAction.values().length];
        $EnumSwitchMapping$2[ImChatProto.ChatAction.IM_CHAT_ACTION_AGREE.ordinal()] = 1;
        $EnumSwitchMapping$2[ImChatProto.ChatAction.IM_CHAT_ACTION_CANCEL.ordinal()] = 2;
        $EnumSwitchMapping$2[ImChatProto.ChatAction.IM_CHAT_ACTION_REJECT.ordinal()] = 3;
        $EnumSwitchMapping$2[ImChatProto.ChatAction.IM_CHAT_ACTION_TIMEOUT.ordinal()] = 4;
    }
}
