package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The gift count's pulse on the X axis ends at normal size.
 */
public final class ScaleXListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;

    public ScaleXListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BaseVideoChatActivity.getNumsRoot(activity).setScaleX(1.0F);
    }
}
