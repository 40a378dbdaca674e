/*
 * Kotlin one-argument lambda that takes a call-history result, passes it to the activity's result
 * handler, and then shows the no-network warning if the adapter still holds no rows. The untyped
 * invoke casts its argument to Resource and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.CallHistoryResponse;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.seeme.widgets.WarningView;

public final class CallHistoryResultHandler extends Lambda implements Function1 {

    public final CallHistoryActivity activity;

    public final void handleResult(Resource<ApiResponse<CallHistoryResponse>> result) {
        IntrinsicsKt.checkParameterNotNull(result, "it");
        CallHistoryActivity.handleHistoryResult(this.activity, result);
        // This runs after handleHistoryResult so the count includes any rows that result added; an
        // empty list is shown as no network whatever the result's status, and only if the warning
        // view exists.
        if (CallHistoryActivity.getAdapter(this.activity).getData().size() == 0) {
            WarningView warningView = CallHistoryActivity.getWarningView(this.activity);
            if (warningView != null) {
                warningView.showNoNetwork();
            }
        }
    }

    public CallHistoryResultHandler(CallHistoryActivity callHistoryActivity) {
        super(1);
        this.activity = callHistoryActivity;
    }

    public Object invoke(Object obj) {
        handleResult((Resource) obj);
        return Unit.INSTANCE;
    }
}
