/*
 * Tracks whether the local publish stream and the remote play stream of a match are ready,
 * treating state 0 as success for both. Each success sets the matching flag on the activity and
 * then asks it to check whether video chat can start. Any other state clears that flag. The
 * remaining callbacks only log, and onStatsUpdate does nothing.
 */
package unnamed;

import com.obnotro.seeme.mvvm.match.MatchActivity;

public final class MatchActivityListener implements ChatPresenter.ZoomWindow {
    private final MatchActivity activity;

    public MatchActivityListener(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserJoined(int uid) {
        Logger3.logTagged("Match", "onPlayStateUpdate onUserJoined=");
    }

    @Override
    public void onStatsUpdate(int uid) {

    }

    @Override
    public void onDisconnect(int errorCode, String description) {
        Logger3.logTagged("Match", "onDisconnect");
    }

    @Override
    public void onPublishStateUpdate(int state, String reason) {
        Logger3.logTagged("Match", "onPublishStateUpdate reason=" + state);
        // The flag is set before the check, so the check sees the new state.
        if (state == 0) {
            MatchActivity.setLocalReady(activity, true);
            MatchActivity.checkAndStartVideoChat(activity);
        } else {
            MatchActivity.setLocalReady(activity, false);
        }
    }
    @Override
    public void onPlayStateUpdate(int state, String url, int reason) {
        Logger3.logTagged("Match", "onPlayStateUpdate stateCode=" + state);
        if (state == 0) {
            MatchActivity.setRemoteReady(activity, true);
            MatchActivity.checkAndStartVideoChat(activity);
        } else {
            MatchActivity.setRemoteReady(activity, false);
        }
    }

    @Override
    public void onError(int errorId) {
        Logger3.logTagged("Match", "onError");
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Logger3.logTagged("Match", "onUserOffline");
    }
}
