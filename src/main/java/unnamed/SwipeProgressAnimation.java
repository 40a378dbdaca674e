/*
 * Runs the refresh layout's progress backward: as the interpolated time goes from 0 to 1, the
 * progress set on the layout goes from 1 to 0.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout onwer;
    public SwipeProgressAnimation(SwipeRefreshLayout onwer) {
        this.onwer = onwer;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        onwer.setAnimationProgress(1 - interpolatedTime);
    }
}
