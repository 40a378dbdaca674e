package unnamed;

/**
 * Build-time switches and the values the server's configuration sets after login
 * (GlobalConfigHandler).
 */
public final class BuildFlags {
    /**
     * True in a debug build, from the system property seeme.debug; it chooses the test API host.
     */
    public static final boolean DEBUG = Boolean.getBoolean("seeme.debug");
    /**
     * The call-type dialog offers Premium only when the video price is at least this many gold
     * per minute.
     */
    public static int premiumThreshold = 50;
    public static int videoCallCostPremium;
    public static int voiceCallCostPremium;
    public static int videoCallCostVip;
    public static int voiceCallCostVip;
    public static int vipTarget;
}
