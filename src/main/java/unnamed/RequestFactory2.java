/*
 * Creates a new PermissionRequest for each given permission source.
 */
package unnamed;


public class RequestFactory2 implements RequestProvider.ZoomWindow {


    @Override
    public Request create(final PermissionSource source) {
        return new PermissionRequest(source);
    }

}
