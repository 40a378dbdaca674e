package com.obnotro.seeme.model;

/**
 * The extra part of a message: the voice length (time), call details (call_type, cstatus,
 * duration), a gift (name, gname, gicon, number), rank and level rewards, the text to highlight,
 * and the translation state the lists keep.
 */
public class VoiceMsgInfo {
    public String time;
    public int duration;
    public int call_type;
    public int cstatus;
    public String name;
    public String gname;
    public String gicon;
    public int number;
    public int rank;
    public int reward;
    public int reward_status;
    public int oldLevel;
    public int newLevel;
    public String highLightStr;
    public String translateStr;
    public boolean isTranslateFail;
    public boolean isTranslating;

    public VoiceMsgInfo(String time) {
        this.time = time;
    }
}
