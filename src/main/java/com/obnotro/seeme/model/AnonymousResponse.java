/*
 * Holds one integer action, given at construction and readable or replaceable through the getter
 * and setter.
 */
package com.obnotro.seeme.model;

public final class AnonymousResponse {

    public int action;

    public AnonymousResponse(int action) {
        this.action = action;
    }

    public final int getAction() {
        return action;
    }

    public final void setAction(int action) {
        this.action = action;
    }
}
