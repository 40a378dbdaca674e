/*
 * RxJava consumer whose arrival, not its Long value, triggers a check of the match activity's
 * flags. It logs them, and it ends the match if either side is not ready or the video chat has
 * already started. Ending means sending two match actions through ImManager, exiting the match and
 * finishing the activity.
 */
package unnamed;

import com.obnotro.seeme.mvvm.match.MatchActivity;
import io.reactivex.functions.Consumer;

public final class RefreshPublishListener<T> implements Consumer<Long> {
    public final MatchActivity activity;

    public RefreshPublishListener(MatchActivity matchActivity) {
        this.activity = matchActivity;
    }

    @Override 
    public final void accept(Long l) {
        Logger3.debug("www", "=======isPublishSuccess" + MatchActivity.getLocalReady(this.activity) + "=========isOtherPublishSuccess" + MatchActivity.getRemoteReady(this.activity) + "==========isMatchCountTime" + MatchActivity.getVideoChatStarted(this.activity));
        // Only when both sides are ready and the chat has not started does the activity stay open.
        if (!MatchActivity.getLocalReady(this.activity) || !MatchActivity.getRemoteReady(this.activity) || MatchActivity.getVideoChatStarted(this.activity)) {
            ImManager.getInstance().handleMatchAction(2, MatchActivity.getMatchId(this.activity), MatchActivity.getAid(this.activity), ImChatProto.ChatEndReason.IM_CHAT_END_REASON_SYSTEM.getNumber());
            ImManager.getInstance().handleMatchAction(21, MatchActivity.getMatchId(this.activity), MatchActivity.getAid(this.activity), 2);
            MatchActivity.exitMatch$default(this.activity, false, 1, null);
            this.activity.finish();
        }
    }
}
