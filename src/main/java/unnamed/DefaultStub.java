/*
 * Concrete subclass of StubBase that adds no members or behaviour of its own.
 */
package unnamed;

public class DefaultStub extends StubBase {
}
