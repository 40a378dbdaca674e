/*
 * Holds a feedback content string and a contact value.
 */
package com.obnotro.seeme.model;

public class FeedbackInfo {
    public String contack;
    public String content;

    /**
     * The constructor takes content first and contack second, the reverse of the field order, so
     * callers must pass the arguments in that order.
     */
    public FeedbackInfo(String content, String contack) {
        this.contack = contack;
        this.content = content;
    }

    public String getContack() {
        return contack;
    }

    public String getContent() {
        return content;
    }

    public void setContack(String contack) {
        this.contack = contack;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
