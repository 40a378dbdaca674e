/*
 * Wraps either an AndroidX fragment or a framework fragment, so callers can start activities for
 * results and reach the host activity without knowing which kind they hold. Each constructor
 * rejects null through Validate and fills exactly one of the two fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.facebook.internal.Validate;

public class FragmentWrapper {
    public android.app.Fragment nativeFragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        Validate.notNull(fragment, "fragment");
        supportFragment = fragment;
    }

    public FragmentWrapper(android.app.Fragment fragment) {
        Validate.notNull(fragment, "fragment");
        nativeFragment = fragment;
    }

    public void startActivityForResult(Intent intent, int callbackCode) {
        // The support fragment is checked first. The native one is used only when the support
        // field is null, which with these constructors means the wrapper was built from a
        // framework fragment.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, callbackCode);
        } else {
            nativeFragment.startActivityForResult(intent, callbackCode);
        }
    }

    public final Activity getActivity() {
        return supportFragment != null ? supportFragment.getActivity() : nativeFragment.getActivity();
    }

    public android.app.Fragment getNativeFragment() {
        return nativeFragment;
    }

    public androidx.fragment.app.Fragment getSupportFragment() {
        return supportFragment;
    }
}
