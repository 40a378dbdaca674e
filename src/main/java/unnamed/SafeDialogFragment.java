/*
 * A DialogFragment that shows a Dialog supplied by the caller, keeps its instance across
 * configuration changes, and guards against duplicate shows and repeated dismissals. show
 * registers the tag with DialogTagManager. onDismiss removes the tag and notifies the
 * DismissListener, except while the activity is only being recreated. The flag mViewDestroyed is
 * set when the view is torn down or the dialog is dismissed, and cleared again in onStart. This
 * turns a second dismiss into a no-op.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SafeDialogFragment extends DialogFragment {
    public final String TAG = SafeDialogFragment.class.getName();
    public DismissListener dismissListener;
    public Dialog dialog;
    public boolean mViewDestroyed = false;
    public String tag;

    /**
     * The dialog and listener are kept in fields, not in the empty arguments bundle. Only the
     * retained instance carries them across recreation.
     */
    public static SafeDialogFragment newInstance(Dialog dialog, DismissListener listener) {
        Bundle args = new Bundle();
        SafeDialogFragment fragment = new SafeDialogFragment();
        fragment.dialog = dialog;
        fragment.dismissListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mViewDestroyed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            this.mViewDestroyed = false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            // The retained fragment shows the dialog again after the configuration change.
            return;
        }
        DialogTagManager.getInstance().remove(this.tag);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void dismiss() {
        // Nothing is removed when there is no FragmentManager, or when the fragment is already
        // dismissed or torn down.
        if (getFragmentManager() == null || this.mViewDestroyed) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        this.mViewDestroyed = true;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a supplied dialog, the default DialogFragment dialog is used.
        if (this.dialog == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A dialog with the same tag is shown only once at a time.
        if (!DialogTagManager.getInstance().get(tag)) {
            FragmentTransaction ft = manager.beginTransaction();
            // An existing fragment under the same tag also blocks the show. The transaction begun
            // above is left uncommitted.
            if (manager.findFragmentByTag(tag) != null) {
                return;
            }
            if (!isAdded()) {
                this.tag = tag;
                DialogTagManager.getInstance().put(tag);
                ft.add(this, this.tag);
                // Allowing state loss lets the dialog be added even after the activity has saved
                // its state.
                ft.commitAllowingStateLoss();
            }
        }
    }
}
