/*
 * Animator listener for the gift panel's opening slide. It makes the panel visible when the
 * animation starts, so the panel is on screen for the whole slide rather than appearing when it
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The gift panel shows as it starts sliding in.
 */
public final class GiftFrameOpenListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;

    public GiftFrameOpenListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        BaseVideoChatActivity.getGiftFrame(activity).setVisibility(View.VISIBLE);
    }
}
