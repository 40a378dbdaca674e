package unnamed;

/**
 * The schemes an UriInfo can have.
 */
public final class UriSchemes {
    public static class ZoomWindow {
    }
}
