package unnamed;

/**
 * The screen-background host a HostedComponent depends on, as found in the component registry.
 */
public class ScreenBackgroundHost {
}
