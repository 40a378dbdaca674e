package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.home.recommend.AnRecommendDialog;

public final class RecommendCloseListener extends BaseLambda implements SingleArgFunction {
    public final AnRecommendDialog dialog;

    @Override
    public Object invoke(Object view) {
        // Forwards the untyped call to the View overload; a non-View argument throws
        // ClassCastException.
        this.invoke((View) view);
        return UnitValue.INSTANCE;
    }

    public final void invoke(View it) {
        NullChecks.checkParameterNotNull(it, "it");
        // The close event is logged before the dialog finishes.
        Analytics.getInstance().logEvent("match_host_recommend_dialog_close");
        this.dialog.finish();
    }

    public RecommendCloseListener(AnRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
