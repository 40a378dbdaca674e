/*
 * Pushes each animation frame's value into a CircleProgressView as its progress. The animator must
 * produce Integer values, such as one from ValueAnimator.ofInt, because a Float value makes the
 * cast throw ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.seeme.widgets.CircleProgressView;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircleProgressView progressView;

    public ProgressAnimatorListener(CircleProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progressView.setProgress((Integer) animation.getAnimatedValue());
    }
}
