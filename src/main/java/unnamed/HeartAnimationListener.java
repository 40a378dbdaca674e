/*
 * When the animation it listens to ends, plays a follow-up on the heart view. Over 1000 ms the
 * view shrinks from 1.2x to normal size around its centre while fading from 30% to full opacity,
 * with decelerating easing. fillAfter is false, so the view returns to its untransformed state
 * once the set ends; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.obnotro.seeme.widgets.HeartImageView;

public class HeartAnimationListener implements Animation.AnimationListener {
    public final HeartImageView heartImageView;

    public HeartAnimationListener(HeartImageView heartImageView) {
        this.heartImageView = heartImageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0.3f, 1.0f));
        set.setDuration(1000);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(false);
        heartImageView.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
