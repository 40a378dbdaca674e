/*
 * Animation that fades the layout's progress indicator by setting its alpha between two integer
 * values as the animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * 进度动画
 */
public class ProgressAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int startingAlpha;
    public final int endingAlpha;

    public ProgressAlphaAnimation(SwipeRefreshLayout layout, int startingAlpha, int endingAlpha) {
        this.layout = layout;
        this.startingAlpha = startingAlpha;
        this.endingAlpha = endingAlpha;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear blend cut down to an int: going from 0 to 255 at time 0.5 gives 127.5, which
        // becomes 127.
        layout.mProgress.setAlpha((int) (startingAlpha + (endingAlpha - startingAlpha) * interpolatedTime));
    }
}
