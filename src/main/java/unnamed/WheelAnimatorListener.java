/*
 * Passes each ValueAnimator frame update to whatever listener the WheelSurfPanView holds at that
 * moment, if it holds one.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.seeme.widgets.wheel.WheelSurfPanView;

public class WheelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WheelSurfPanView panView;

    public WheelAnimatorListener(WheelSurfPanView wheelSurfPanView) {
        this.panView = wheelSurfPanView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The listener is looked up on every frame, so a listener set or cleared during an
        // animation takes effect at once.
        if (WheelSurfPanView.getAnimationListener(this.panView) != null) {
            WheelSurfPanView.getAnimationListener(this.panView).onAnimationUpdate(valueAnimator);
        }
    }
}
