package unnamed;

/**
 * The self-referencing bound makes createCopy return the same concrete throwable type.
 */
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {

    // Creates a copy of this throwable.
    T createCopy();
}
