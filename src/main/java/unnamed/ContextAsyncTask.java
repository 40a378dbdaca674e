package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Work done off the main thread for a context, with the result back on the main thread.
 */
public abstract class ContextAsyncTask<T> extends AsyncTask<Void, Void, T> {
    public final Context context;

    public ContextAsyncTask(Context context) {
        this.context = context;
    }
}
