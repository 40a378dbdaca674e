/*
 * Supplier of a value of type T, returned by each get call.
 */
package unnamed;

public interface Provider<T> {
   T get();
}
