/*
 * Helpers around a share dialog result: two read fields from the result bundle through
 * ShareInternalUtility, and three report the outcome to the FacebookCallback.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareInternalUtility;

/**
 * Reads a share dialog's result bundle and reports the outcome to the share callback, if any.
 */
public final class DialogResults {
    public static String getAction(Bundle results) {
        return ShareInternalUtility.getNativeDialogCompletionGesture(results);
    }

    public static String getResultUrl(Bundle results) {
        // Reads the post id of the share from the bundle.
        return ShareInternalUtility.getShareDialogPostId(results);
    }

    public static void notifySuccess(FacebookCallback<Sharer.Result> callback, String postId) {
        // A null callback makes success and cancel do nothing.
        if (callback != null) {
            callback.onSuccess(new Sharer.Result(postId));
        }
    }

    public static void notifyCancel(FacebookCallback<Sharer.Result> callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public static void notifyError(FacebookCallback<Sharer.Result> callback, FacebookException error) {
        // The callback is passed on as is to ShareInternalUtility, with no null check here.
        ShareInternalUtility.invokeCallbackWithException(callback, error);
    }
}
