package unnamed;

import android.content.Intent;

import com.obnotro.seeme.mvvm.report.ReviewDialogActivity;
import com.obnotro.seeme.mvvm.report.ReviewTipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Read the tips" on the high-level bad-review dialog: opens the review tips and closes the
 * dialog.
 */
public final class HelpClickListener extends Lambda implements Function1 {
    public final ReviewDialogActivity activity;

    public HelpClickListener(ReviewDialogActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.activity.startActivity(new Intent(this.activity, ReviewTipActivity.class));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
