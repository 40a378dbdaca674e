package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The gift count's pulse on the Y axis ends at normal size.
 */
public final class ScaleYListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;

    public ScaleYListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BaseVideoChatActivity.getNumsRoot(activity).setScaleY(1.0F);
    }
}
