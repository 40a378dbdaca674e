package unnamed;

/**
 * Combines item observation with resource handling; adds no members.
 */
public interface ResultSource<T> extends ItemObserver<T>, ResourceHandle {

}
