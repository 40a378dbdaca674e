/*
 * Update event that carries a gold balance, the amount it changed by and a reason code, and
 * reports the REC_UPDATE_MONEY message type.
 */
package unnamed;

/**
 * 金币变化更新通知
 */
public class GoldNotification extends AbstractUpdateEvent {

    public int gold;
    public int changeGold;//涨幅or跌幅
    public int reason;

    @Override
    public int getType() {
        return ChatMessageType.REC_UPDATE_MONEY.getMsgType();
    }

    @Override
    public String toString() {
        return "收到金币更新通知{" +
                "header=" + header +
                ", gold=" + gold +
                ", changeGold=" + changeGold +
                ", reason=" + reason +
                '}';
    }
}
