package unnamed;

/**
 * The client ClientFactory makes.
 */
public class DefaultClient implements Client {
}
