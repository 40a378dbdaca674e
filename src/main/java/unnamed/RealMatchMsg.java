/*
 * Update event carrying match signalling fields: timestamp, match id, aid, action and reason. Its
 * type is fixed to the real-match receive command, and toString also includes the inherited
 * header.
 */
package unnamed;

/**
 * 真实匹配的消息
 */
public class RealMatchMsg extends AbstractUpdateEvent {

    public int timestamp;

    public String matchId;

    public String aid;

    public int action;

    public int reason;

    @Override
    public int getType() {
        return ChatMessageType.RECV_REAL_MATCH_COMMAND.getMsgType();
    }


    @Override
    public String toString() {
        return "收到匹配信令 {" +
                "header=" + header +
                ", timestamp=" + timestamp +
                ", matchId='" + matchId + '\'' +
                ", aid='" + aid + '\'' +
                ", action=" + action +
                ", reason=" + reason +
                '}';
    }
}
