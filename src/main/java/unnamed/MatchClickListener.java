/*
 * Kotlin click lambda for MatchActivity. It reports match action 2 to ImManager with the
 * activity's match id and aid, passing 7 when the video chat has not started and 0 when it has,
 * then exits the match.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.match.MatchActivity;

public final class MatchClickListener extends Lambda implements Function1 {

	public final MatchActivity activity;

	@Override
    public Object invoke(Object arg) {
        // The generic Function1 entry casts its argument to View and returns Unit, as Kotlin
        // callers expect.
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }

	public final void invoke(View it) {
		IntrinsicsKt.checkParameterNotNull(it, "it");
		if (!MatchActivity.getVideoChatStarted(activity)) {
			ImManager.getInstance().handleMatchAction(2, MatchActivity.getMatchId(activity), MatchActivity.getAid(activity), 7);
		} else {
			ImManager.getInstance().handleMatchAction(2, MatchActivity.getMatchId(activity), MatchActivity.getAid(activity), 0);
		}
		// Runs in both branches, after the action is reported.
		MatchActivity.exitMatch(activity, true);
	}

	public MatchClickListener(MatchActivity activity) {
        super(1);
        this.activity = activity;
    }
}
