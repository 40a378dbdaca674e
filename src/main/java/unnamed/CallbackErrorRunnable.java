/*
 * Holds a creation callback, the LikeActionController it concerns and a FacebookException, so that
 * the failure can be reported to the callback whenever this Runnable is run.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.share.internal.LikeActionController;

/**
 * 把 FacebookException 交给回调
 */
public final class CallbackErrorRunnable implements Runnable {
    public CallbackErrorRunnable(LikeActionController.CreationCallback callback, LikeActionController pageLoader, FacebookException facebookException) {
        this.callback = callback;
        this.caller = pageLoader;
        this.error = facebookException;
    }

    @Override
    public final void run() {
        // The fields are final, so every run delivers the same controller and error pair.
        this.callback.onComplete(this.caller, this.error);
    }

    public final LikeActionController.CreationCallback callback;//错误回调
    public final LikeActionController caller;
    public final FacebookException error;
}
