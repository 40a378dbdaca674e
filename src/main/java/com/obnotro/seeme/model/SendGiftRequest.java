package com.obnotro.seeme.model;

/**
 * Sends number pieces of the gift rid to aid; from_type tells the screen it was sent from.
 */
public class SendGiftRequest {
    public int rid;
    public int number;
    public String aid;
    public int from_type;
}
