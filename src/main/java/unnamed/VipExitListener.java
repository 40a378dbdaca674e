package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The VIP entrance banner hides once it has left the screen.
 */
public final class VipExitListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;
    public final View layout;

    public VipExitListener(BaseVideoChatActivity activity, View layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.setVisibility(View.GONE);
    }
}
