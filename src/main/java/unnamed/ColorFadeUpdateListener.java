package unnamed;

import android.animation.ValueAnimator;

/**
 * Paints each animated colour as the background of the animator's view.
 */
public class ColorFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorFadeAnimator animator;

    public ColorFadeUpdateListener(ColorFadeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animator.targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
