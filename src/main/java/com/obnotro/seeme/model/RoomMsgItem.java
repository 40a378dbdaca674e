/*
 * Holds one line of the in-call message list for a multi-type adapter, which reads getItemType to
 * choose the row layout; everything else is plain field access through getters and setters.
 */
package com.obnotro.seeme.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A line in the in-call message list. itemType 1 is one's own line, 2 the other side's; msgType 2
 * is a gift line.
 */
public class RoomMsgItem implements MultiItemEntity {
    public int itemType;
    public int msgType;
    public String head;
    public String content;
    public String gname;
    public String gicon;
    /**
     * Stored as a long; this class does not fix its unit.
     */
    public long timestamp;
    /**
     * translateStr, translateFail and isTranslating track a translation of content; isTranslating
     * has no accessor in this class, so callers read and set that field directly.
     */
    public String translateStr;
    public boolean translateFail;
    public boolean isTranslating;

    /**
     * Required by MultiItemEntity; it returns whatever setItemType or a direct assignment last
     * stored, with no check that the value is a known layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGicon() {
        return gicon;
    }

    public void setGicon(String gicon) {
        this.gicon = gicon;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTranslateStr() {
        return translateStr;
    }

    public void setTranslateStr(String translateStr) {
        this.translateStr = translateStr;
    }

    public boolean isTranslateFail() {
        return translateFail;
    }

    public void setTranslateFail(boolean translateFail) {
        this.translateFail = translateFail;
    }
}
