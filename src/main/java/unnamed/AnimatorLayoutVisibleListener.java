/*
 * Animator listener that makes the given RelativeLayout visible as soon as its animation starts,
 * so the layout is already showing when the first animated frame is drawn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class AnimatorLayoutVisibleListener extends AnimatorListenerAdapter {

    public final BaseVideoChatActivity activity;
    public final RelativeLayout layout;

    public AnimatorLayoutVisibleListener(BaseVideoChatActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.layout.setVisibility(View.VISIBLE);
    }
}
