/*
 * Login request data: profile fields, a login type that Gson writes under login_type, a token,
 * channel, upi, email and install. install starts as an empty string, while the other strings
 * start null.
 */
package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {
    public String name;
    public String head;
    @SerializedName("login_type")
    public int type;
    /**
     * token, upi and email have no getters or setters, so code reads and writes them as public
     * fields.
     */
    public String token;
    public String birthday;
    public String channel;
    public String upi;
    public String email;
    public String install = "";

    /**
     * Shows every field except install.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "name='" + name + '\'' +
                ", head='" + head + '\'' +
                ", type=" + type +
                ", token='" + token + '\'' +
                ", birthday='" + birthday + '\'' +
                ", channel='" + channel + '\'' +
                ", upi='" + upi + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getInstall() {
        return install;
    }

    /**
     * Stores the value as given, with no check, so install can be set back to null.
     */
    public void setInstall(String install) {
        this.install = install;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * Sets the value that Gson writes under the JSON key login_type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
