package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimUtils {

    /**
     * Moves the view vertically through the given translationY values.
     */
    public static Animator translationY(View view, long duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", values);
        animator.setDuration(duration);
        return animator;
    }
}
