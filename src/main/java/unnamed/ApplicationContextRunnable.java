/*
 * Defers a call to ContextTasks.execute with the stored context and message until run, so the pair
 * can be handed to anything that accepts a Runnable.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextRunnable
implements Runnable {
    public final Context applicationContext;
    public final String message;

    @Override
    public void run() {
        ContextTasks.execute(this.applicationContext, this.message);
    }

    public ApplicationContextRunnable(Context context, String message) {
        this.applicationContext = context;
        this.message = message;
    }
}
