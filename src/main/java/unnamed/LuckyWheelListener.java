package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Events of the lucky wheel (WheelSurfView): GO tapped, each frame of the spin, and the prize the
 * wheel stopped on.
 */
public interface LuckyWheelListener {
    void onWheelResult(int awardId, String awardName);

    void onGoClicked(ImageView goImg);

    void onAnimationUpdate(ValueAnimator valueAnimator);
}
