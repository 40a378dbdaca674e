/*
 * Adapts a call-history result into a Kotlin one-argument function. invoke casts its argument to
 * ApiResponse, forwards it to the held CallHistoryActivity's showHistory and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.CallHistoryResponse;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;

public final class CallHistoryCallback extends Lambda implements Function1 {
    public final CallHistoryActivity callHistoryActivity;

    public final void onHistoryResult(ApiResponse<CallHistoryResponse> it) {
        this.callHistoryActivity.showHistory(it);
    }

    @Override
    public Object invoke(Object result) {
        // Generic types are erased, so this cast checks only the ApiResponse class; an argument of
        // any other class throws ClassCastException.
        this.onHistoryResult((ApiResponse<CallHistoryResponse>) result);
        return Unit.INSTANCE;
    }

    public CallHistoryCallback(CallHistoryActivity activity) {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.callHistoryActivity = activity;
    }
}
