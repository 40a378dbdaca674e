/*
 * Interface for objects that supply a name as a string.
 */
package unnamed;

public interface StringSupplier {
   String getName();
}
