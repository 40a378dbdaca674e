/*
 * Animation that shrinks the refresh indicator from its starting scale to zero while moving it
 * back toward its start position.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation3 extends Animation {
    public final SwipeRefreshLayout layout;
    public SwipeRefreshAnimation3(SwipeRefreshLayout layout) {
        this.layout = layout;
    }
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Scale is start × (1 − t). With a starting scale of 0.8, t = 0.5 gives 0.4 and t = 1
        // gives 0.
        this.layout.setAnimationProgress(this.layout.mStartingScale + -this.layout.mStartingScale * interpolatedTime);
        this.layout.moveToStart(interpolatedTime);
    }
}
