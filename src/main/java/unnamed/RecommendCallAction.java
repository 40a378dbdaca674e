package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.home.recommend.AuRecommendDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Call button of the recommended-user dialog: asks for camera and microphone; once granted the
 * dialog closes with result 101 (call).
 */
public final class RecommendCallAction extends Lambda implements Function1 {
    public final AuRecommendDialog dialog;

    public RecommendCallAction(AuRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_call");
        AuRecommendDialog.accessRequestCallPermission(dialog);
    }
}
