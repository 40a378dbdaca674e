/*
 * Drives the lucky draw view's scale from a ValueAnimator: each frame copies the animated value
 * into scale and invalidates the view so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.seeme.widgets.LuckyDrawView;

public class LuckyDrawAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LuckyDrawView view;

    public LuckyDrawAnimatorListener(LuckyDrawView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces float values, such as one made with ofFloat.
        view.scale = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
