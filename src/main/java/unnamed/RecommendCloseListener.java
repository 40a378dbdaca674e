/*
 * Kotlin one-argument click handler for a View that logs the close event to analytics and then
 * finishes the recommend dialog it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.home.recommend.AnRecommendDialog;

public final class RecommendCloseListener extends Lambda implements Function1 {
    public final AnRecommendDialog dialog;

    @Override
    public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        Analytics.getInstance().logEvent("match_host_recommend_dialog_close");
        this.dialog.finish();
    }

    public RecommendCloseListener(AnRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
