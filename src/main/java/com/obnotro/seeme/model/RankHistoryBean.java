package com.obnotro.seeme.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A past day's or week's first place. week indexes the week-day names; anonymous is 0 when the
 * name may be shown.
 */
public class RankHistoryBean implements MultiItemEntity {
    public String aid;
    public String username;
    public String head;
    public int gender;
    public int status;
    public String week;
    public int anonymous;
    public int itemType;

    public String getAid() {
        return aid;
    }

    public String getUsername() {
        return username;
    }

    public String getHead() {
        return head;
    }

    public int getGender() {
        return gender;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public int isAnonymous() {
        return anonymous;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
