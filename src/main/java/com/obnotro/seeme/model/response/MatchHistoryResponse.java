/*
 * Plain data for one past match; aid has no getter, so callers read that field directly.
 */
package com.obnotro.seeme.model.response;

/**
 * A past random match.
 */
public class MatchHistoryResponse {
    public String aid;
    public String name;
    public String head;
    public long ctime;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public long getCtime() {
        return ctime;
    }
}
