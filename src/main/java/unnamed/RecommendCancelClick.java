/*
 * Click handler for the close control of the recommended-user dialog. It logs the close event,
 * then sets the result and finishes, so the launcher's result callback receives 100.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.home.recommend.AuRecommendDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close button of the recommended-user dialog: closes it with result 100, as back does.
 */
public final class RecommendCancelClick extends Lambda implements Function1 {
    public final AuRecommendDialog dialog;

    public RecommendCancelClick(AuRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_close");
        // This must come before finish(), because the result is delivered when the activity
        // finishes.
        dialog.setResult(100);
        dialog.finish();
    }
}
