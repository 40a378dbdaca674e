/*
 * Updates the view's layout height on each animator frame, so a height animation resizes it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated height to the view's layout height.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public HeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast needs an int-valued animator; a float value would throw ClassCastException.
        params.height = (Integer) animation.getAnimatedValue();
        // Setting the params again is what makes the view lay out with the new height.
        view.setLayoutParams(params);
    }
}
