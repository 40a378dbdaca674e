/*
 * Animator listener that hides the given layout with View.GONE once an animation ends, so it
 * leaves the layout. Cancelling the animation also ends it and hides the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;
    public final RelativeLayout view;

    public HideViewOnAnimationEnd(BaseVideoChatActivity baseVideoChatActivity, RelativeLayout imageView) {
        this.activity = baseVideoChatActivity;
        this.view = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.GONE);
    }
}
