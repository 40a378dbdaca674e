package unnamed;

/**
 * Types of the events the IM channel raises; Kind holds the msg_type values of chat messages.
 */
public enum ChatMessageType {
    RECV_REAL_MATCH_COMMAND(ImChatProto.ImCommand.IM_COMMAND_MATCH_REQUEST_VALUE),
    REC_UPDATE_MONEY(ImChatProto.ImCommand.IM_COMMAND_COIN_CHANGE_VALUE);

    private final int msgType;

    ChatMessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * msg_type of a chat message, as the server stores and returns it.
     */
    public enum Kind {
        TEXT(1),
        VOICE(2),
        IMAGE(3),
        VIDEO(4),
        FRIENDS(5),
        SYSTEM(9),
        AUTO_REPLY_IMAGE(11),
        GIFT(21),
        CALL(22),
        RANK(23),
        VIP(24),
        RECHARGE(25),
        THANKS_MSG(26);

        private final int value;

        Kind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
