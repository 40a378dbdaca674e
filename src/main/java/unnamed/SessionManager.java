package unnamed;

/**
 * Holds the current app-events session.
 */
public final class SessionManager {
    public static volatile SessionInfo session;

    public static void setSession(SessionInfo session) {
        SessionManager.session = session;
    }
}
