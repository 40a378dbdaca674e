/*
 * Holds a ranking result: a single entry in self and a list of entries in list, both of the nested
 * GiftContestRankBean type. Each entry carries name, head and aid strings that start empty, plus
 * integer count, index, rid and status fields that default to 0. The outer setters store their
 * argument as given, null included. The nested string setters first pass the argument through
 * IntrinsicsKt.checkParameterNotNull.
 */
package com.obnotro.seeme.model;

import java.util.List;

import unnamed.IntrinsicsKt;

public final class GiftContestRankResponse {

    /**
     * self stays null until it is set or filled from JSON, so readers must allow for null here and
     * in list.
     */
    public GiftContestRankBean self;

    public List<GiftContestRankBean> list;

    public final GiftContestRankBean getSelf() {
        return self;
    }

    public final void setSelf(GiftContestRankBean self) {
        this.self = self;
    }

    public final List<GiftContestRankBean> getList() {
        return list;
    }

    public final void setList(List<GiftContestRankBean> list) {
        this.list = list;
    }

    /**
     * This entry type is used both for self and for each element of list.
     */
    public static final class GiftContestRankBean {

        public String name = "";

        public String head = "";

        public int count;

        public String aid = "";

        public int index;

        public int rid;

        public int status;

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            // The name, head and aid setters each run this check before assigning; the int setters
            // assign directly.
            IntrinsicsKt.checkParameterNotNull(name, "<set-?>");
            this.name = name;
        }

        public final String getHead() {
            return head;
        }

        public final void setHead(String head) {
            IntrinsicsKt.checkParameterNotNull(head, "<set-?>");
            this.head = head;
        }

        public final int getCount() {
            return count;
        }

        public final void setCount(int count) {
            this.count = count;
        }

        /**
         * aid is returned as stored and starts as an empty string, not null.
         */
        public final String getAid() {
            return aid;
        }

        public final void setAid(String aid) {
            IntrinsicsKt.checkParameterNotNull(aid, "<set-?>");
            this.aid = aid;
        }

        public final int getIndex() {
            return index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        public final int getRid() {
            return rid;
        }

        public final void setRid(int rid) {
            this.rid = rid;
        }

        public final int getStatus() {
            return status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }
    }
}
