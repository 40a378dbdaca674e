package unnamed;

public class Constants {
    /**
     * The IM server as "host:port", from the system property seeme.im.url that the start command
     * and the tests set. Empty when unset, and then the IM channel does not connect.
     */
    public static String IM_URL = System.getProperty("seeme.im.url", "");
}
