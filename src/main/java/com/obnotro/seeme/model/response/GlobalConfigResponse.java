package com.obnotro.seeme.model.response;

/**
 * Settings sent after login: freezeTime in seconds, the call prices per minute, the VIP target,
 * and the server time in seconds.
 */
public class GlobalConfigResponse {
    public int freezeTime;
    public int videoCallCostPremium;
    public int voiceCallCostPremium;
    public int videoCallCostVip;
    public int voiceCallCostVip;
    public int vipTarget;
    public long timestamp;
}
