/*
 * Mutable holder for a single RealMatchMsg that callers can replace through the public field.
 */
package unnamed;

public class DataHolder {

    public RealMatchMsg data;

    public DataHolder(RealMatchMsg data) {
        this.data = data;
    }
}
