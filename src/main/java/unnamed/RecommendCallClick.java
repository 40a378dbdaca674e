/*
 * Reads the dialog adapter's selected position and checks it against the adapter's data, then
 * builds a VideoChatMsg for the chosen host as an outgoing call. It marks the dialog as having
 * called, launches the calling wait screen from the dialog and finishes the dialog.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.home.recommend.AnRecommendDialog;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Call button of the recommended-hosts dialog: starts a video call to the selected host and
 * closes the dialog.
 */
public final class RecommendCallClick extends Lambda implements Function1 {
    public final AnRecommendDialog dialog;

    public RecommendCallClick(AnRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        // The generic invoke casts its argument to View, passes it to the typed overload and
        // always returns Unit to the Kotlin caller.
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        int position = AnRecommendDialog.accessAdapter(dialog).getSelectedPosition();
        // Any position outside 0..size-1, for example -1 or size, shows the choose-host toast and
        // returns before any event is logged or any call is started.
        if (position < 0 || position >= AnRecommendDialog.accessAdapter(dialog).getData().size()) {
            ToastUtil.showToast(R.string.recommend_choose_host);
            return;
        }
        UserListResponse.SingleChatBean bean = AnRecommendDialog.accessAdapter(dialog).getData().get(position);
        Analytics.getInstance().trackEvent("match_host_recommend_dialog_call");
        VideoChatMsg msg = new VideoChatMsg();
        msg.isSelfCaller = true;
        msg.aid = bean.aid;
        msg.name = bean.name;
        msg.gender = bean.gender;
        msg.type = 0;
        // The local clock is corrected by AppInfo's time difference: a local 10000 ms with a
        // difference of 300 gives 9700.
        msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff();
        AnRecommendDialog.accessSetCalled(dialog, true);
        CallingWaitActivity.launch(dialog, msg, bean.virtual_online == 1);
        dialog.finish();
    }
}
