/*
 * Three yes/no checks on a Disposable for implementers to fill in; the interface fixes no order
 * among them.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface MatchFilter {

    public boolean accept(Disposable disposable);

    public boolean shouldSkip(Disposable disposable);

    public boolean isReady(Disposable disposable);

}
