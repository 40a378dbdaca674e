/*
 * Holds one selectable language entry: an id, a name that starts as an empty string, and an
 * isCheck flag.
 */
package com.obnotro.seeme.model;

import unnamed.IntrinsicsKt;

public final class ChooseLanuageBean {
    public int id;

    public String name = "";

    public boolean isCheck;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        // The argument goes through IntrinsicsKt.checkParameterNotNull before it is stored.
        IntrinsicsKt.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }

    /**
     * The getter and setter for the isCheck flag are named isCheck() and setCheck().
     */
    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
