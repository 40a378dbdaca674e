/*
 * Confirm action of a video chat dialog. It logs an analytics event, then ends the call through
 * the presenter when one is set, and returns Unit to its Kotlin caller.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Yes" of the leave-the-call dialog: hangs up as the hang-up button does.
 */
public final class QuitConfirmListener extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final BaseVideoChatActivity activity;

    public QuitConfirmListener(BaseVideoChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Analytics.getInstance().logEvent("video_chat_click_quit_confirm");
        if (activity.presenter != null) {
            // The reason code is 0 when this side is the caller and 7 otherwise, with the
            // self_quit tag.
            activity.presenter.endCall(true, true, !activity.presenter.isCaller() ? 7 : 0, "self_quit");
        }
        return Unit.INSTANCE;
    }
}
