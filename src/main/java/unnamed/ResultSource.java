package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Combines item observation with resource handling; adds no members.
 */
public interface ResultSource<T> extends Observer<T>, Disposable {

}
