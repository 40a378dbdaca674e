/*
 * Describes one invite entry: name, head and aid strings that start as empty strings, and integer
 * rid, gain and recharge fields that start at 0. InviteHistoryResponse uses it as its type
 * argument.
 */
package com.obnotro.seeme.model;

import unnamed.IntrinsicsKt;

public final class InviteResponse {
    public String name = "";

    public String head = "";

    public int rid;

    public int gain;

    public int recharge;

    public String aid = "";

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        // The name, head and aid setters each pass the argument to
        // IntrinsicsKt.checkParameterNotNull before assigning it. The rid, gain and recharge
        // setters assign directly.
        IntrinsicsKt.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getHead() {
        return head;
    }

    public final void setHead(String head) {
        IntrinsicsKt.checkParameterNotNull(head, "<set-?>");
        this.head = head;
    }

    public final int getRid() {
        return rid;
    }

    public final void setRid(int rid) {
        this.rid = rid;
    }

    public final int getGain() {
        return gain;
    }

    public final void setGain(int gain) {
        this.gain = gain;
    }

    public final int getRecharge() {
        return recharge;
    }

    public final void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    /**
     * Returns the stored aid, which is an empty string until it is set.
     */
    public final String getAid() {
        return aid;
    }

    public final void setAid(String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "<set-?>");
        this.aid = aid;
    }
}
