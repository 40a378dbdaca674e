/*
 * Copies the gift's rid, the count, the receiver aid and the source screen into a new
 * SendGiftRequest; gift must not be null.
 */
package com.obnotro.seeme.model;

/**
 * Builds request bodies from what the screens hold.
 */
public class RequestFactory {
    public static SendGiftRequest createSendGiftRequest(GiftSystemBean gift, int number, String aid, int fromType) {
        SendGiftRequest request = new SendGiftRequest();
        request.rid = gift.rid;
        request.number = number;
        request.aid = aid;
        request.from_type = fromType;
        return request;
    }
}
