/*
 * Contract for objects that report whether they are initialized and expose a Model.
 */
package unnamed;

public interface Initializable2 {
    boolean isInitialized();

    Model getModel();
}
