/*
 * An unchecked Error that carries a message and a cause, both handed to Error.
 */
package unnamed;

public final class ArgumentCheckError extends Error {
    public ArgumentCheckError(String str, Throwable th) {
        super(str, th);
    }
}
