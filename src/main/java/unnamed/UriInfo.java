/*
 * Holds a URI's scheme and path, exposed through plain getters.
 */
package unnamed;

public class UriInfo
{
    public UriSchemes.ZoomWindow scheme;
    public String path;


    public UriSchemes.ZoomWindow getScheme()
    {
        return scheme;
    }

    public String getPath()
    {
        return path;
    }
}
