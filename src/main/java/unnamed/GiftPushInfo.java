/*
 * Pairs a received gift push model with an int status, both public and mutable after construction.
 */
package unnamed;

import com.obnotro.seeme.model.ReceiveGiftPushModel;

/**
 * 礼物推送数据类
 */
public class GiftPushInfo {
    public ReceiveGiftPushModel model;
    public int status;

    public GiftPushInfo(ReceiveGiftPushModel model, int status) {
        this.model = model;
        this.status = status;
    }
}
