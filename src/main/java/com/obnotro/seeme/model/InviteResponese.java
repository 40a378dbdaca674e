/*
 * Holds one show_bind flag, false by default, read and written through getShow_bind and
 * setShow_bind. It is a separate class from InviteResponse.
 */
package com.obnotro.seeme.model;

public final class InviteResponese {

    public boolean show_bind;

    public final boolean getShow_bind() {
        return show_bind;
    }

    public final void setShow_bind(boolean show_bind) {
        this.show_bind = show_bind;
    }
}
