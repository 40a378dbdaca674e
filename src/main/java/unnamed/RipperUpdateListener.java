package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.obnotro.seeme.mvvm.match.MatchSuccessActivity;

/**
 * Two ripples around the host's head: each grows and fades over one cycle, the second half a
 * cycle behind the first.
 */
public final class RipperUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchSuccessActivity activity;

    public RipperUpdateListener(MatchSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        ripple(MatchSuccessActivity.access$getMIvRipper1$p(activity), fraction);
        ripple(MatchSuccessActivity.access$getMIvRipper2$p(activity), (fraction + 0.5F) % 1.0F);
    }

    private static void ripple(ImageView view, float fraction) {
        float scale = 1.0F + fraction * 0.5F;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1.0F - fraction);
    }
}
