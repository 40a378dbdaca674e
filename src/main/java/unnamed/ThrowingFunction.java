/*
 * Single-method function whose apply may throw the checked exception type TException.
 */
package unnamed;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput value) throws TException;
}
