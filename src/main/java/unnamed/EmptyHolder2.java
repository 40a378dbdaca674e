/*
 * A class with no fields and nothing beyond a no-argument constructor.
 */
package unnamed;

public class EmptyHolder2 {
    public EmptyHolder2() {
    }
}
