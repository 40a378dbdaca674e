package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnotro.seeme.mvvm.match.MatchActivity;

/**
 * End of the match countdown. Only a countdown that ran out ends the match (as a timeout); one
 * cancelled by finishMatch does nothing more.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final MatchActivity activity;
    public boolean cancelled;

    public AnimationEndListener(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) {
            return;
        }
        ImManager.getInstance().handleMatchAction(2, MatchActivity.getMatchId(activity), MatchActivity.getAid(activity),
                ImChatProto.ChatEndReason.IM_CHAT_END_REASON_NORMAL.getNumber());
        MatchActivity.exitMatch(activity, true);
    }
}
