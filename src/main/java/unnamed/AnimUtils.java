/*
 * Factories for ObjectAnimators on a view's translation and alpha properties. Each sets the
 * duration, and some also set a start delay or repeat, but none starts the animator, so callers
 * must call start or add it to a set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimUtils {

    /**
     * Moves the view vertically through the given translationY values.
     */
    public static Animator translationY(View view, long duration, float... values) {
        // Each value is a pixel offset from the view's laid-out position; a single value animates
        // from the current translation to it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", values);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Moves the view horizontally through the given translationX values.
     */
    public static Animator translationX(View view, long duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", values);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Builds on translationX, so only the start delay is added here.
     */
    public static Animator translationXDelayed(View view, long duration, long startDelay, float... values) {
        Animator animator = translationX(view, duration, values);
        animator.setStartDelay(startDelay);
        return animator;
    }

    public static Animator alphaDelayed(View view, long duration, long startDelay, float... values) {
        // Alpha values run from 0, transparent, to 1, opaque.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", values);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        return animator;
    }

    /**
     * Runs property through values and back, repeatCount more times after the first run.
     */
    public static Animator ofFloatRepeat(View view, String property, long duration, int repeatCount, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        // REVERSE makes every other run go backwards: with repeatCount 1 and values 0 and 1, the
        // property goes from 0 to 1 and then from 1 to 0, taking twice the duration in all.
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        return animator;
    }
}
