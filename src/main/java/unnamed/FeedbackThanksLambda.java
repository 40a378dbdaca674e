/*
 * A Kotlin function object called with a submission payload. It shows the feedback thank-you toast
 * and then finishes the feedback activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.feedback.FeedbackActivity;
import com.obnotro.seemeandroid.R;

public final class FeedbackThanksLambda extends Lambda implements Function1 {
    public final FeedbackActivity activity;

    public final void onSubmitted (final Payload payload) {
        IntrinsicsKt.checkParameterNotNull(payload, "it");
        ToastUtil.show(R.string.feedback_thk);
        this.activity.finish();
    }

    public FeedbackThanksLambda (final FeedbackActivity feedbackActivity) {
        // The arity of 1 matches the single argument that invoke takes.
        super(1);
        this.activity = feedbackActivity;
    }

    @Override
    public Object invoke (final Object o) {
        // An argument that is not a Payload fails this cast with a ClassCastException. Returning
        // Unit.INSTANCE gives Kotlin callers the expected Unit result.
        this.onSubmitted((Payload) o);
        return Unit.INSTANCE;
    }
}
