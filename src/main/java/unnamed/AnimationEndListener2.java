/*
 * Animation listener that ignores start and repeat events and, when the animation ends, tells the
 * chat session to finish its animation.
 */
package unnamed;

import android.view.animation.Animation;

public class AnimationEndListener2 implements Animation.AnimationListener {
    public final ChatSession session;

    public AnimationEndListener2(ChatSession session) {
        this.session = session;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.session.finishAnimation();
    }
}
