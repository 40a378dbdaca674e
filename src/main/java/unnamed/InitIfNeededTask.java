package unnamed;

/**
 * Restores the shared session if none has been set yet.
 */
public final class InitIfNeededTask implements Runnable {
    @Override
    public void run() {
        // An existing session is never replaced; restoring happens only while none is set.
        if (SessionManager.session == null) {
            SessionManager.setSession(SessionInfo.restoreSession());
        }
    }
}
