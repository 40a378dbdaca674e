package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.match.MatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Skip on the match screen: ends this match with the other side (code 7 before the video chat
 * started, otherwise 0) and closes the screen, so the match tab goes on to the next host.
 */
public final class SkipClickListener extends Lambda implements Function1 {
    public final MatchActivity activity;

    public SkipClickListener(MatchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        invoke((View) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Analytics.getInstance().trackEvent("match_click_skip");
        ImManager.getInstance().handleMatchAction(2, MatchActivity.getMatchId(activity), MatchActivity.getAid(activity),
                MatchActivity.getVideoChatStarted(activity) ? 0 : 7);
        MatchActivity.exitMatch(activity, false);
    }
}
