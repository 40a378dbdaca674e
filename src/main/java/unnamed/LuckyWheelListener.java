package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Events of a WheelSurfView: the GO button was tapped, the wheel turned a frame, the wheel stopped
 * on a prize (its index in the prize list and its name).
 */
public interface LuckyWheelListener extends ValueAnimator.AnimatorUpdateListener {
    void onWheelResult(int awardId, String awardName);

    void onGoClicked(ImageView goImg);
}
