/*
 * Mirrors each frame of a running integer animation onto the match activity's countdown progress
 * value.
 */
package unnamed

import android.animation.ValueAnimator
import com.obnotro.seeme.mvvm.match.MatchActivity

class ProgressAnimatorListener2(private val activity: MatchActivity):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        MatchActivity.getMatchCountDown(activity).progress = animation.animatedValue as Int
    }
}
