/*
 * Plain data for one blocked-user row; it has only getters, so its fields are set directly or by
 * deserialization.
 */
package com.obnotro.seeme.model.response;

/**
 * A blocked user.
 */
public class BlockUserResponse {
    public String uid;
    public String name;
    public String head;
    public int gender;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getGender() {
        return gender;
    }
}
