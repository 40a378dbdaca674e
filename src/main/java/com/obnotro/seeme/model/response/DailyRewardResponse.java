package com.obnotro.seeme.model.response;

/**
 * A daily task: process out of target done, reward gold once received is 1.
 */
public class DailyRewardResponse {
    public String icon;
    public String name;
    public int target;
    public int process;
    public int reward;
    public int received;
    // The task's kind: what "go" opens, and what claiming its reward names.
    public int type;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTarget() {
        return target;
    }

    public int getProcess() {
        return process;
    }

    public int getReward() {
        return reward;
    }

    public int isReceived() {
        return received;
    }

    public int getType() {
        return type;
    }
}
