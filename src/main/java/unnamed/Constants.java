package unnamed;

public class Constants {
    /**
     * The IM server as "host:port", from the system property seeme.im.url that the start command
     * and the tests set. Empty when unset, and then the IM channel does not connect.
     */
    public static String IM_URL = System.getProperty("seeme.im.url", "");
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
