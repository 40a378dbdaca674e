package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows a dialog inside a SafeDialogFragment under a tag; the flag is its cancelable state.
 * Nothing is shown over a finishing activity, but the fragment is still returned.
 */
public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public DialogFragment show(FragmentActivity activity, DismissListener dismissListener, Dialog dialog, boolean cancelable, String tag) {
        SafeDialogFragment fragment = SafeDialogFragment.newInstance(dialog, dismissListener);
        fragment.setCancelable(cancelable);
        if (activity != null && !activity.isFinishing()) {
            fragment.show(activity.getSupportFragmentManager(), tag);
        }
        return fragment;
    }

    public DialogFragment show(FragmentActivity activity, Dialog dialog, boolean cancelable, String tag) {
        return show(activity, null, dialog, cancelable, tag);
    }
}
