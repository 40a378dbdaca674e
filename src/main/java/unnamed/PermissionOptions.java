package unnamed;

/**
 * The kinds of permission requests made for one source.
 */
public interface PermissionOptions {
    /** Runtime permissions. */
    PermissionRequester createHelper();

    /** Drawing over other apps. */
    Launcher createAdapter();
}
