package com.obnotro.seeme.model;

import java.io.Serializable;

/**
 * One call: who is called (aid, name), the call id cid, type 0 video or 1 voice, the gold per
 * minute (speed) and the minutes the caller can pay for. It travels between screens as an Intent
 * extra.
 */
public class VideoChatMsg implements Serializable {
    public String aid;
    public String name;
    public String cid;
    public int type;
    public int gender;
    public long timestamp;
    public boolean isSelfCaller;
    public int fromType;
    public int leftMinutes;
    public int speed;
    public int rid;
    public int createType;
}
