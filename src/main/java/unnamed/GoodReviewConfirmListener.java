/*
 * Kotlin one-argument callback for the confirm button of the good-review dialog.
 */
package unnamed;

import com.obnotro.seeme.mvvm.report.ReviewDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Thanks" on the good-review dialog: logs it and closes the dialog.
 */
public final class GoodReviewConfirmListener extends Lambda implements Function1 {
    public final ReviewDialogActivity activity;

    public GoodReviewConfirmListener(ReviewDialogActivity activity) {
        // The arity is 1 for the clicked view, which invoke ignores.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        Analytics.getInstance().logEvent("click_good_review_dialog_thanks");
        this.activity.finish();
        // Function1 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
