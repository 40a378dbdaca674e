/*
 * Animator listener for a CircleProgressView that forwards the end of an animation to the view's
 * listener. It does this only when the animation was not cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnotro.seeme.widgets.CircleProgressView;

public class CircleProgressAnimatorListener extends AnimatorListenerAdapter {
    public final CircleProgressView view;

    public CircleProgressAnimatorListener(CircleProgressView view) {
        this.view = view;
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel. Removing every listener here keeps
     * onEnd below from firing for a cancelled animation.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // 赋值不完成时，不应该执行回调
        animation.removeAllListeners();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The view may have no listener set, so it is checked before onEnd is called.
        if (CircleProgressView.getListener(view) != null) {
            CircleProgressView.getListener(view).onEnd();
        }
    }
}
