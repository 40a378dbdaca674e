/*
 * Shared RxJava error handler that sorts errors by type. An UndeliverableException is first
 * unwrapped to its cause. IOException and InterruptedException are dropped. NullPointerException,
 * IllegalArgumentException and IllegalStateException are logged and sent to Firebase Crashlytics,
 * and anything else is only logged under the "Rxjava" tag.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;

public final class RxErrorConsumer<T> implements Consumer<Throwable> {
    public static final RxErrorConsumer INSTANCE = new RxErrorConsumer<>();

    @Override
    public final void accept(Throwable e) {
        Throwable error;
        if (e instanceof UndeliverableException) {
            error = e.getCause();
            // An UndeliverableException without a cause ends in a NullPointerException thrown from
            // this handler itself.
            if (error == null) {
                throw new NullPointerException();
            }
        } else {
            error = e;
        }
        // Example: an UndeliverableException wrapping an IOException is unwrapped above and
        // returns here without any logging.
        if (error instanceof IOException) {
            return;
        }
        if (error instanceof InterruptedException) {
            return;
        }
        if (!(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)) {
            if (error instanceof IllegalStateException) {
                Logger3.logException(error);
                FirebaseCrashlytics.getInstance().recordException(error);
            }
            else {
                StringBuilder message = new StringBuilder();
                message.append("unhandler exception=");
                message.append(error);
                Logger3.log("Rxjava", message.toString());
            }
        }
        else {
            Logger3.logException(error);
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }
}
