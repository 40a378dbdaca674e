/*
 * Holds no state and defines no behaviour beyond what Object provides.
 */
package unnamed;

public class EmptyHolder4 {

}
