/*
 * Animation callback for a SwipeRefreshLayout: when an animation ends and the layout's mScale flag
 * is false, it starts the layout's scale-down animation with no listener; start and repeat events
 * are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeScaleAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeScaleAnimationListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!swipeRefreshLayout.mScale) {
            swipeRefreshLayout.startScaleDownAnimation(null);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
