/*
 * Receives the dialog's result on behalf of the activity that launched it, together with the
 * MatchInfo of the recommended user. Code 101 builds an outgoing VideoChatMsg from that MatchInfo
 * and opens the calling wait screen. Code 102 restarts matching: directly when the launcher is the
 * main screen, and otherwise by opening it. Any other code does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;

/**
 * The answer of the match pop-up (AuRecommendDialog) to the screen that started it: 101 (Call,
 * permissions granted) calls the recommended user, 102 (Match again) starts matching again on the
 * main screen; 100 (back) does nothing.
 */
public final class RecommendResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;
    public final MatchInfo message;

    public RecommendResultCallback(Activity activity, MatchInfo message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == 101) {
            Analytics.getInstance().trackEvent("match_user_recommend_dialog_call");
            VideoChatMsg msg = new VideoChatMsg();
            msg.isSelfCaller = true;
            msg.aid = message.aid;
            msg.name = message.name;
            msg.type = 0;
            // This uses the same corrected timestamp as the dialog's own call button: the local
            // time minus AppInfo's time difference.
            msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff();
            CallingWaitActivity.launch(activity, msg, false);
        } else if (result.getResultCode() == 102) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).startMatching();
            } else {
                // CLEAR_TOP together with SINGLE_TOP brings an existing main screen forward and
                // removes the screens above it, instead of stacking a new one. The "match" extra
                // is passed along for MainActivity to read.
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("match", true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        }
    }
}
