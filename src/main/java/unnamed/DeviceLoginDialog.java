/*
 * Starts a device login request to the Graph API when the dialog is created and shows the returned
 * user code in a large centered TextView. isBeingDestroyed is the shared cancel flag: onCancel and
 * the first onError set it, and isCancelled exposes it to the request callback. handleCodeResult
 * stores the code info and updates the text.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

/**
 * Facebook device login: asks Facebook for a device code and shows the code the user enters on
 * another device. Once cancelled it ignores late answers.
 */
public class DeviceLoginDialog extends DialogFragment {
    public boolean isBeingDestroyed;
    public TextView confirmationCode;
    public RequestCodeInfo currentRequestState;

    public static boolean isCancelled(DeviceLoginDialog dialog) {
        return dialog.isBeingDestroyed;
    }

    public static void handleCodeResult(DeviceLoginDialog dialog, RequestCodeInfo info) {
        dialog.setCurrentRequestState(info);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        confirmationCode = new TextView(requireActivity());
        confirmationCode.setGravity(Gravity.CENTER);
        confirmationCode.setTextSize(28f);
        dialog.setContentView(confirmationCode);
        Bundle parameters = new Bundle();
        parameters.putString("scope", "public_profile");
        // The request is authorised with the app's client token, written as the app id and the
        // client token joined by "|".
        parameters.putString("access_token", FacebookSdk.getApplicationId() + "|" + FacebookSdk.getClientToken());
        // executeAsync returns at once; the answer reaches DeviceCodeCallback later, possibly
        // after the dialog was cancelled.
        new GraphRequest(null, "device/login", parameters, HttpMethod.POST, new DeviceCodeCallback(this)).executeAsync();
        return dialog;
    }

    public void setCurrentRequestState(RequestCodeInfo info) {
        currentRequestState = info;
        // Needs confirmationCode, so it may only run after onCreateDialog has built the view.
        confirmationCode.setText(info.getUserCode());
    }

    public void onError(FacebookException ex) {
        // Only the first error is logged and dismisses the dialog; later errors, or errors after a
        // cancel, return here. dismissAllowingStateLoss lets the dismiss go through even after the
        // state was saved.
        if (isBeingDestroyed) {
            return;
        }
        isBeingDestroyed = true;
        Logger3.error(ex);
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Marking the dialog as cancelled lets isCancelled report it to a late answer from the
        // request.
        isBeingDestroyed = true;
        super.onCancel(dialog);
    }

    /**
     * The device code Facebook hands out: the code to show, the code to poll with and the poll
     * interval in seconds.
     */
    public static class RequestCodeInfo {
        public String userCode;
        public String requestCode;
        public long interval;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getCode() {
            return requestCode;
        }

        public void setCode(String code) {
            this.requestCode = code;
        }

        public long getInterval() {
            return interval;
        }

        public void setInterval(long interval) {
            this.interval = interval;
        }
    }
}
