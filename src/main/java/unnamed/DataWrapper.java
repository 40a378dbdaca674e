/*
 * A mutable holder that carries one RealMatchMsg in its public data field.
 */
package unnamed;

public class DataWrapper {
    public RealMatchMsg data;
    public DataWrapper(RealMatchMsg data) {
        this.data = data;
    }
}
