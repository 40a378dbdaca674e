/*
 * An Animation that passes its interpolated time to the SwipeRefreshLayout's moveToStart on every
 * frame, so the layout itself works out how far to move back toward its start.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation2 extends Animation{
    public final SwipeRefreshLayout swipeRefreshLayout;


    public SwipeRefreshAnimation2(SwipeRefreshLayout swipeRefreshLayout){
        this.swipeRefreshLayout=swipeRefreshLayout;
    }
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        swipeRefreshLayout.moveToStart(interpolatedTime);
    }
}
