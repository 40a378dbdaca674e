/*
 * Makes the given layout visible when the animation it listens to starts, so the banner is on
 * screen from the animation's first frame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The VIP entrance banner shows as it drops in.
 */
public final class VipEnterListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;
    public final View layout;

    public VipEnterListener(BaseVideoChatActivity activity, View layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.setVisibility(View.VISIBLE);
    }
}
