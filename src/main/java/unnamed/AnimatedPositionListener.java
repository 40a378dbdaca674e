/*
 * Moves a zoom window along an animation: on each frame it reads the integer "x" and "y" values,
 * passes them to the window's positioner, then tells the window's position listener, if one is
 * set.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatedPositionListener implements ValueAnimator.AnimatorUpdateListener {
    public final PositionAnimator owner;

    public AnimatedPositionListener(PositionAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int x = (Integer)animation.getAnimatedValue("x");
        int y = (Integer)animation.getAnimatedValue("y");
        ZoomHelper.getPositioner(this.owner.zoomWindow).update(x, y);
        if (ZoomHelper.getState(this.owner.zoomWindow).listener != null) {
            ZoomHelper.getState(this.owner.zoomWindow).listener.onPositionChanged(x, y);
        }

    }
}
