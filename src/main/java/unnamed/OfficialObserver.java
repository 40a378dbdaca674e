/*
 * A Kotlin callback for OfficialActivity's response updates. It passes each resource to the
 * activity's handler, then shows the no-network warning if the adapter still holds no items.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.OfficialResponse;
import com.obnotro.seeme.mvvm.official.OfficialActivity;
import com.obnotro.seeme.widgets.WarningView;

public final class OfficialObserver extends Lambda implements Function1 {
    public final OfficialActivity activity;
    public OfficialObserver(OfficialActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onDataChanged(Resource<ApiResponse<OfficialResponse>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        OfficialActivity.handleResponse(activity, (Resource<ApiResponse<OfficialResponse>>) it);
        // Checked after handleResponse, so the count includes any items that call added. A null
        // warning view is skipped.
        if (OfficialActivity.getAdapter(activity).getData().size() == 0) {
            WarningView mWarningView = OfficialActivity.getWarningView(activity);
            if (mWarningView != null) {
                mWarningView.showNoNetwork();
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument, so a value of another type throws ClassCastException, and
        // returns Unit as Function1 requires.
        onDataChanged((Resource<ApiResponse<OfficialResponse>>) p1);
        return Unit.INSTANCE;
    }
}
