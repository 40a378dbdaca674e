package unnamed;

import com.facebook.FacebookException;

/**
 * 把 FacebookException 交给回调
 */
public final class CallbackErrorRunnable implements Runnable {
    /**
     * Captures the callback, the loader and the error so the error can be delivered later, for
     * example on another thread.
     */
    public CallbackErrorRunnable(PageLoader.Callback callback, PageLoader pageLoader, FacebookException facebookException) {
        this.callback = callback;
        this.caller = pageLoader;
        this.error = facebookException;
    }

    @Override
    public final void run() {
        // The loader that failed is passed as the first argument.
        this.callback.onError(this.caller, this.error);
    }

    public final PageLoader.Callback callback;//错误回调
    public final PageLoader caller;
    public final FacebookException error;
}
