package unnamed;

/**
 * Component built from the host app and the screen-background host it depends on.
 */
public final class HostedComponent {
    public final HostApp hostApp;
    public final ScreenBackgroundHost backgroundHost;

    public HostedComponent(HostApp hostApp, ScreenBackgroundHost backgroundHost) {
        this.hostApp = hostApp;
        this.backgroundHost = backgroundHost;
    }
}
