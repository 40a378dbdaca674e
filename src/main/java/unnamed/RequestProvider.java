/*
 * A nested factory turns a PermissionSource into a Request.
 */
package unnamed;

/**
 * Makes permission requests.
 */
public interface RequestProvider {

    interface ZoomWindow {
        Request create(PermissionSource source);
    }
}
