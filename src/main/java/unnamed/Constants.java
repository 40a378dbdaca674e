package unnamed;

public class Constants {
    /**
     * The host of the app's web pages; WebViewActivity hands links on it to DeepLinkParser.
     */
    public static final String PURE_DOMAIN = "app.example";
    /**
     * Call prices in gold per minute: MAX_ for video calls and MIN_ for voice calls, VIP_ for
     * Premium members and NORMAL_ for everyone else.
     */
    public static final int VIP_MAX_LIMIT = 48;
    public static final int VIP_MIN_LIMIT = 24;
    public static final int NORMAL_MAX_LIMIT = 60;
    public static final int NORMAL_MIN_LIMIT = 30;
}
