/*
 * When the watched animation finishes, starts a one-second pulse on the stored view. The view
 * shrinks from 120% to normal size about its center while fading from 30% to full opacity, slowing
 * toward the end.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public final class PulseAnimationListener implements Animation.AnimationListener {
    public final View textView;

    public PulseAnimationListener(View textView) {
        this.textView = textView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        AnimationSet animationSet = new AnimationSet(true);
        // Type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 pivots put the scale's center in the
        // middle of the view.
        animationSet.addAnimation(new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, 1, 0.5f, 1, 0.5f));
        animationSet.addAnimation(new AlphaAnimation(0.3f, 1.0f));
        animationSet.setDuration(1000L);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // With fill-after off, the view returns to its untransformed state once the pulse ends.
        animationSet.setFillAfter(false);
        this.textView.startAnimation(animationSet);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
