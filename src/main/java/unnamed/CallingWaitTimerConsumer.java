/*
 * Rx consumer that, on each emitted tick, logs an analytics event and asks the calling-wait
 * activity's presenter to request a match host using the chat message's aid.
 */
package unnamed;

import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import io.reactivex.functions.Consumer;

public class CallingWaitTimerConsumer implements Consumer<Long> {
    public final CallingWaitActivity this$0;

    public CallingWaitTimerConsumer(CallingWaitActivity callingWaitActivity) {
        this.this$0 = callingWaitActivity;
    }

    @Override
    public void accept(Long it) throws Exception {
        Analytics.getInstance().logEvent("call_wait_get_match_host");
        CallingWaitActivity.getPresenter(this.this$0).requestMatchHost(CallingWaitActivity.getChatMsg(this$0).aid);
    }
}
