/*
 * Kotlin one-argument lambda, run with a View, that builds a CommentsData from the dialog's
 * current chat message ids, its chosen result and an evaluate type of 1 or 2 taken from
 * isInitialized. It then either asks the user to choose first or submits through the dialog's view
 * model and reports the rate-us event. The untyped invoke casts its argument to View and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.model.CommentsData;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;

public final class CommentSubmitAction extends Lambda implements Function1 {

    public final CommentsDialog dialog;

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        CommentsData data = new CommentsData();
        VideoChatMsg chatMsg = CommentsDialog.getChatMsg(this.dialog);
        String str = null;
        // When the dialog has no chat message, cid and aid both stay null.
        data.cid = chatMsg != null ? chatMsg.cid : null;
        VideoChatMsg chatMsg2 = CommentsDialog.getChatMsg(this.dialog);
        if (chatMsg2 != null) {
            str = chatMsg2.aid;
        }
        data.aid = str;
        data.textId = CommentsDialog.getResult(this.dialog);
        data.evaluateType = CommentsDialog.isInitialized(this.dialog) ? 1 : 2;
        // getResult must return a non-null string; an empty result stops the submit and the
        // rate-us event.
        if (data.textId.isEmpty()) {
            ToastUtil.show("please choose your experience before submit.");
        } else {
            CommentsDialog.getViewModelRef(this.dialog).submitComment(data);
            CommentsDialog.reportRateUsEvent(this.dialog);
        }
    }

    public CommentSubmitAction(CommentsDialog commentsDialog) {
        super(1);
        this.dialog = commentsDialog;
    }

    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
