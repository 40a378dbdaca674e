/*
 * Ties a warning view's visibility to one animation: visible from its start and gone at its end,
 * so the banner appears only while it moves.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * A warning banner shows while it slides in and out, and hides afterwards.
 */
public final class WarningAnimListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;
    public final View view;

    public WarningAnimListener(BaseVideoChatActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the hidden banner frees its layout space.
        view.setVisibility(View.GONE);
    }
}
