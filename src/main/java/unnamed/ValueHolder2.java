/*
 * Holds one public, mutable String, set by the constructor and read through getValue.
 */
package unnamed;

public class ValueHolder2 implements BaseMarker {
    public String value;

    public ValueHolder2(String dateString) {
        value = dateString;
    }

    public String getValue() {
        return value;
    }
}
