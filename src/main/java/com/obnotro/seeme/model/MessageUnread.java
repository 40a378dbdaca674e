package com.obnotro.seeme.model;

import unnamed.JsonField;

public class MessageUnread {
    public int unread;
    public int calls;
    /**
     * These two map from custom_unread and sys_notify, unlike the plainly named counters.
     */
    @JsonField("custom_unread")
    public int customerCareUnread;
    @JsonField("sys_notify")
    public int sysNotifyUnread;
}
