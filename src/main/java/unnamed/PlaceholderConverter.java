/*
 * convert never returns: throw null raises NullPointerException for any input.
 */
package unnamed;

public class PlaceholderConverter implements IntConverter {

    public int convert(int placeholder) {
        throw null;
    }

}
