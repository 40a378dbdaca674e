/*
 * Stops an animated image view's drawable once its frame sequence reports that playback has
 * finished.
 */
package unnamed;

import android.support.rastermill.FrameSequenceDrawable;

import com.obnotro.seeme.widgets.AnimatedImageView;

public class AnimatedImageCallback implements FrameSequenceDrawable.OnFinishedListener {
    public AnimatedImageCallback(AnimatedImageView animatedImageView) {
        this.animatedImageView = animatedImageView;
    }
    public final AnimatedImageView animatedImageView;

    @Override
    public void onFinished(FrameSequenceDrawable drawable) {
        // The drawable is read through the view's static getter and null-checked first, so a view
        // with no drawable is left as it is.
        if (AnimatedImageView.getDrawable(animatedImageView) != null)
            AnimatedImageView.getDrawable(animatedImageView).stop();
    }
}
