/*
 * Kotlin one-argument function. When a Payload arrives, it shows a thank-you toast and finishes
 * the CommentsDialog it was built with. invoke casts its argument to Payload and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;

public final class FeedbackSubmitHandler extends Lambda implements Function1 {
    public final CommentsDialog dialog;

    public final void onFeedbackSent(Payload it) {
        ToastUtil.show("Thanks for your feedback.");
        this.dialog.finish();
    }

    @Override
    public Object invoke(Object obj) {
        onFeedbackSent((Payload) obj);
        return Unit.INSTANCE;
    }

    public FeedbackSubmitHandler(CommentsDialog commentsDialog) {
        super(1);
        this.dialog = commentsDialog;
    }
}
