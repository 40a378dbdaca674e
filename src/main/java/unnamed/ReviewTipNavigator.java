/*
 * Zero-argument Kotlin lambda that, when invoked, starts the review tip screen from the review
 * dialog activity and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Intent;

import com.obnotro.seeme.mvvm.report.ReviewDialogActivity;
import com.obnotro.seeme.mvvm.report.ReviewTipActivity;

public final class ReviewTipNavigator extends Lambda implements Function0 {
    public final ReviewDialogActivity activity;

    public ReviewTipNavigator(ReviewDialogActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        startTipActivity();
        return Unit.INSTANCE;
    }

    public final void startTipActivity() {
        // The activity serves both as the Context for the explicit Intent and as the component
        // that launches it.
        this.activity.startActivity(new Intent(this.activity, ReviewTipActivity.class));
    }
}
