/*
 * Kotlin one-argument lambda that, given a non-null View, finishes the captured review dialog
 * activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.report.ReviewDialogActivity;

public final class ReviewCloseClickHandler extends Lambda implements Function1 {
    public final ReviewDialogActivity activity;

    @Override
    public Object invoke(Object obj) {
        // Generic bridge: it casts the argument to View, so a non-View input throws
        // ClassCastException, and it returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        IntrinsicsKt.checkParameterNotNull(view, "it");
        this.activity.finish();
    }

    public ReviewCloseClickHandler(ReviewDialogActivity reviewDialogActivity) {
        super(1);
        this.activity = reviewDialogActivity;
    }
}
