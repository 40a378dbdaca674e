/*
 * Carries a single code string, given at construction.
 */
package com.obnotro.seeme.model;

public class InviteBindInfo {
    public InviteBindInfo(String code) {
        this.code = code;
    }

    public String code;
}
