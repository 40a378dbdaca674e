/*
 * When run, resolves a Uri to a file path for the activity and reports the result to a callback.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public final class ResolveFileRunnable implements Runnable {
    public final Activity activity;
    public final Uri uri;
    public final ResultCallback4 callback;

    @Override
    public void run() {
        String path = UriPathUtils.getPath(activity, uri);
        // A null path from UriPathUtils goes to onFailure; otherwise a File is built from the path
        // without checking that it exists.
        if (path == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(new File(path));
        }
    }

    public ResolveFileRunnable(Activity activity, Uri uri, ResultCallback4 callback) {
        this.activity = activity;
        this.uri = uri;
        this.callback = callback;
    }
}
