package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the view once its collapse animation has brought it to no height.
 */
public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public CollapseAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
