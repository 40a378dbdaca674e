package unnamed;

/**
 * A client made by ClientFactory.
 */
public interface Client {
}
