/*
 * Animator listener that, when its animation starts, makes the view returned by getGiftFrame for
 * the held activity visible, so it stays shown for the whole animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorViewVisibleListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;

    public AnimatorViewVisibleListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        BaseVideoChatActivity.getGiftFrame(this.activity).setVisibility(View.VISIBLE);
    }
}
