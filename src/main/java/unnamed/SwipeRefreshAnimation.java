/*
 * Animates the refresh spinner of a SwipeRefreshLayout from its mFrom offset to its end position
 * while shrinking the arrow.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
        this.swipeRefreshLayout = layout;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        int endTarget;
        // Without a custom start, the end target subtracts the absolute original top offset from
        // mSpinnerOffsetEnd; with a custom start it is mSpinnerOffsetEnd itself.
        if (!this.swipeRefreshLayout.mUsingCustomStart) {
            endTarget = this.swipeRefreshLayout.mSpinnerOffsetEnd - Math.abs(this.swipeRefreshLayout.mOriginalOffsetTop);
        } else {
            endTarget = this.swipeRefreshLayout.mSpinnerOffsetEnd;
        }
        int i = this.swipeRefreshLayout.mFrom;
        // Linear interpolation: with mFrom 0, an end target of 100 and f 0.25, the new offset is
        // 25.
        int i2 = i + (int) (((float) (endTarget - i)) * f);
        // setTargetOffsetTopAndBottom receives a change rather than a position, so the circle
        // view's current top is subtracted first.
        this.swipeRefreshLayout.setTargetOffsetTopAndBottom(i2 - this.swipeRefreshLayout.mCircleView.getTop(), false);
        // The arrow scale goes from 1 at the start of the animation to 0 at the end.
        this.swipeRefreshLayout.mProgress.setArrowScale(1.0f - f);
    }
}
