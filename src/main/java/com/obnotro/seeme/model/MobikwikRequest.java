/*
 * Serializable request holding a pid and an integer txnType, both given to the constructor.
 */
package com.obnotro.seeme.model;

import java.io.Serializable;

public class MobikwikRequest implements Serializable {

    public String pid;
    public int txnType;

    public MobikwikRequest(String pid,int txnType){
        this.pid = pid;
        this.txnType = txnType;
    }
}
