/*
 * Mutable box around one int that implements BaseMarker.
 */
package unnamed;

public class ValueHolder3 implements BaseMarker {
    public int value;

    public ValueHolder3(int value) {
        this.value = value;
    }
}
