package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The gift panel hides once it has slid out, unless it was opened again meanwhile.
 */
public final class GiftFrameCloseListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;

    public GiftFrameCloseListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isGiftFrameOpen) {
            BaseVideoChatActivity.getGiftFrame(activity).setVisibility(View.INVISIBLE);
        }
    }
}
