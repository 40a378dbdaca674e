package unnamed;

/**
 * Base of the default stubs.
 */
public class StubBase {
}
