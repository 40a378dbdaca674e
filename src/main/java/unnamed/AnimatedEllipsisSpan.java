package unnamed;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.view.animation.Interpolator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Lifts the characters it covers up and back down, over and over: one dot of an animated
 * ellipsis. The dots of one ellipsis share a loop length and each starts its jump a step after
 * the one before it. The view is held weakly; once it is gone the animation stops itself.
 */
public final class AnimatedEllipsisSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {
    public final WeakReference<TextView> textView;
    public final int delay;
    public final int loopDuration;
    public final float animatedRange;
    public int shift;
    public ValueAnimator jumpAnimator;

    /**
     * position is the dot's index, perSpanDuration the delay between two dots' jumps, and
     * animatedRange the share of the loop a jump takes.
     */
    public AnimatedEllipsisSpan(TextView textView, int loopDuration, int position, int perSpanDuration, float animatedRange) {
        this.textView = new WeakReference<>(textView);
        this.delay = perSpanDuration * position;
        this.loopDuration = loopDuration;
        this.animatedRange = animatedRange;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        initIfNecessary(paint.ascent());
        paint.baselineShift = shift;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        initIfNecessary(paint.ascent());
        paint.baselineShift = shift;
    }

    private void initIfNecessary(float ascent) {
        if (jumpAnimator != null) {
            return;
        }
        shift = 0;
        int maxShift = (int) ascent / 2;
        jumpAnimator = ValueAnimator.ofInt(0, maxShift);
        jumpAnimator.setDuration(loopDuration).setStartDelay(delay);
        jumpAnimator.setInterpolator(new JumpInterpolator(animatedRange));
        jumpAnimator.setRepeatCount(ValueAnimator.INFINITE);
        jumpAnimator.setRepeatMode(ValueAnimator.RESTART);
        jumpAnimator.addUpdateListener(this);
        jumpAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TextView view = textView.get();
        if (view != null && view.isAttachedToWindow()) {
            shift = (int) animation.getAnimatedValue();
            view.invalidate();
        } else {
            stopAnimation();
        }
    }

    public void stopAnimation() {
        if (jumpAnimator != null) {
            jumpAnimator.cancel();
            jumpAnimator.removeAllListeners();
            jumpAnimator.removeAllUpdateListeners();
        }
        TextView view = textView.get();
        if (view != null) {
            view.invalidate();
        }
        textView.clear();
    }

    /**
     * Up and back down (a sine half-wave) in the first animatedRange of the loop, still for the
     * rest.
     */
    private static final class JumpInterpolator implements Interpolator {
        private final float animRange;

        JumpInterpolator(float animatedRange) {
            animRange = Math.abs(animatedRange);
        }

        @Override
        public float getInterpolation(float input) {
            if (input > animRange) {
                return 0f;
            }
            return (float) Math.sin(input / animRange * Math.PI);
        }
    }
}
