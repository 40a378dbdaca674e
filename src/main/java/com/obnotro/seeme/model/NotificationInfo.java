package com.obnotro.seeme.model;

/**
 * A push shown as a notification. custom carries the sender or the caller when the push is about
 * a message or a call.
 */
public class NotificationInfo {
    public String t;
    public String title;
    public String body;
    public String icon;
    public String data;
    public Custom custom;

    public static class Custom {
        public String aid;
        public String name;
        public String head;
        public String title;
        public String body;
        public String cid;
        public int callType;
        public String vid;
    }
}
