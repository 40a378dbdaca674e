package unnamed;

/**
 * The app a HostedComponent is registered in, as found in the component registry.
 */
public class HostApp {
}
