/*
 * Serializable login result with uid, name, head and session strings and integer gender,
 * accept_talk, accept_voice, gold, type and vipLevel fields.
 */
package com.obnotro.seeme.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LoginResponse implements Serializable {


    public String uid;
    public String name;
    public String head;
    public String session;
    public int gender;
    public int accept_talk;
    public int accept_voice;
    public int gold;
    public int type;
    public int vipLevel;

    /**
     * Filled from the JSON key need_info; it stays 0 when that key is absent.
     */
    @SerializedName("need_info")
    public int needInfo = 0;

    /**
     * The text form covers only uid, name, head, gender and accept_talk, under the label Login.
     */
    @Override
    public String toString() {
        return "Login{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", head='" + head + '\'' +
                ", gender=" + gender +
                ", accept_talk=" + accept_talk +
                '}';
    }
}
