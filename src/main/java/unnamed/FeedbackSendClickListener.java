/*
 * A one-argument Kotlin function for the send button; invoking it ignores the clicked view and
 * leaves the checking and sending to FeedbackActivity.handleSubmit.
 */
package unnamed;

import com.obnotro.seeme.mvvm.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The send button: checks and submits the feedback (POST /user/feedback).
 */
public final class FeedbackSendClickListener extends Lambda implements Function1 {
    public final FeedbackActivity activity;

    public FeedbackSendClickListener(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        FeedbackActivity.handleSubmit(this.activity);
        return Unit.INSTANCE;
    }
}
