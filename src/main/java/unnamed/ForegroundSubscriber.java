package unnamed;

import com.obnotro.seeme.core.App;

import io.reactivex.functions.Consumer;

/**
 * Ends the lock that starts when the app comes to the foreground, once the freeze time has
 * passed.
 */
public final class ForegroundSubscriber implements Consumer<Long> {
    public final App app;

    public ForegroundSubscriber(App app) {
        this.app = app;
    }

    @Override
    public void accept(Long tick) {
        app.setLockStatus(false);
    }
}
