/*
 * Kotlin one-argument click callback for the decline button of the received-match screen.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.match.ReceivedMatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Decline on the received-match screen: the user is told the match was rejected, and the screen
 * closes.
 */
public final class HangupClickListener extends Lambda implements Function1 {
    public final ReceivedMatchActivity activity;

    public HangupClickListener(ReceivedMatchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        // The generic invoke casts its argument and calls the typed overload below.
        invoke((View) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Analytics.getInstance().trackEvent("match_receive_click_reject");
        // The action is sent with the code 4, the screen's match id and aid, and the reject number
        // of the chat action enum.
        ImManager.getInstance().handleMatchAction(4, ReceivedMatchActivity.getMatchId(activity), ReceivedMatchActivity.getAid(activity),
                ImChatProto.ChatAction.IM_CHAT_ACTION_REJECT.getNumber());
        // The screen closes right after the reject is sent, without waiting for any reply.
        activity.finish();
    }
}
