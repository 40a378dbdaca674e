/*
 * Translates a share dialog's AppCall outcome into calls on a Sharer.Result callback through
 * DialogResults: cancel and error pass straight through, while success reads the result bundle's
 * action to report a post, a cancel or an unknown error.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.AppCall;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ResultProcessor;

public final class DialogCompletionHandler extends ResultProcessor {
    public final FacebookCallback<Sharer.Result> callback;

    public DialogCompletionHandler(final FacebookCallback<Sharer.Result> appCall, final FacebookCallback<Sharer.Result> callback) {
        // The first callback is handed to ResultProcessor; the overrides here report only to the
        // second.
        super(appCall);
        this.callback = callback;
    }

    @Override
    public void onCancel(AppCall pendingActivityResult) {
        DialogResults.notifyCancel(callback);
    }

    @Override
    public void onError(AppCall pendingActivityResult, FacebookException exception) {
        DialogResults.notifyError(callback, exception);
    }

    @Override
    public void onSuccess(AppCall pendingActivityResult, Bundle results) {
        // A null bundle produces no callback at all, neither success nor cancel.
        if (results == null) {
            return;
        }
        String action = DialogResults.getAction(results);
        // Matching ignores case and a missing action counts as a post, so null, "post" or "POST"
        // give success with the bundle's result URL; any action other than post or cancel becomes
        // an UnknownError.
        if (action == null || "post".equalsIgnoreCase(action)) {
            String resultUrl = DialogResults.getResultUrl(results);
            DialogResults.notifySuccess(callback, resultUrl);
        } else if ("cancel".equalsIgnoreCase(action)) {
            DialogResults.notifyCancel(callback);
        } else {
            DialogResults.notifyError(callback, new FacebookException("UnknownError"));
        }
    }

}
