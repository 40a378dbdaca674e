/*
 * When the circular countdown on the received-match screen ends, sends match action 4 with the
 * screen's match id, its aid and 3 to ImManager, then closes the activity.
 */
package unnamed;

import com.obnotro.seeme.mvvm.match.ReceivedMatchActivity;
import com.obnotro.seeme.widgets.CircleProgressView;

public final class CountdownEndListener implements CircleProgressView.ProgressListener {
    public final ReceivedMatchActivity $this;

    public CountdownEndListener(ReceivedMatchActivity activity) {
        $this = activity;
    }

    @Override
    public void onEnd() {
        ImManager imManager = ImManager.getInstance();
        String matchId = ReceivedMatchActivity.getMatchId($this);
        String aid = ReceivedMatchActivity.getAid($this);
        imManager.handleMatchAction(4, matchId, aid, 3);
        // Runs only after handleMatchAction returns, so the action is sent before the screen
        // closes.
        $this.finish();
    }

    @Override
    public void onProgressChanged(float progress, float total) {
    }
}
