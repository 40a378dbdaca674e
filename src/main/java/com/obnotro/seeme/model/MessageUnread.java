/*
 * Unread counters: unread and calls keep their names, while custom_unread and sys_notify map to
 * customerCareUnread and sysNotifyUnread.
 */
package com.obnotro.seeme.model;

import com.google.gson.annotations.SerializedName;

public class MessageUnread {
    public int unread;
    public int calls;
    @SerializedName("custom_unread")
    public int customerCareUnread;
    @SerializedName("sys_notify")
    public int sysNotifyUnread;
}
