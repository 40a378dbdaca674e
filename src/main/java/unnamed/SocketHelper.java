package unnamed;

import java.util.logging.Logger;
import okio.Okio;

/**
 * Logger and Android socket quirk shared by the socket timeouts.
 */
public final class SocketHelper {
    public static final Logger logger = Logger.getLogger(Okio.class.getName());

    /**
     * Android's Socket.close can throw an AssertionError for a failed getsockname; that one is
     * treated as an IOException-like failure.
     */
    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null
                && e.getMessage().contains("getsockname failed");
    }
}
