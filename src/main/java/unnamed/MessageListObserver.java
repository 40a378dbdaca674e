/*
 * Callback for a Resource<MessageResponse> in CustomerCareMessageActivity: it stores the resource
 * on the activity, clears the loading flag, then logs an analytics event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareMessageActivity;

public final class MessageListObserver extends Lambda implements Function1 {
    public final CustomerCareMessageActivity this$0;

    public MessageListObserver(CustomerCareMessageActivity customerCareMessageActivity) {
        super(1);
        this.this$0 = customerCareMessageActivity;
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin Function1 bridge: casts to Resource and returns Unit.
        onResult((Resource) o);
        return Unit.INSTANCE;
    }

    public final void onResult(Resource<MessageResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CustomerCareMessageActivity.setResponse(this.this$0, it);
        CustomerCareMessageActivity.setLoading(this.this$0, false);
        // The event depends only on whether the adapter's data is empty, not on the resource
        // itself: an empty list logs "msg_list_load_failed" and a non-empty one logs
        // "msg_list_delete_failed".
        if (CustomerCareMessageActivity.getAdapter(this.this$0).getData().isEmpty()) {
            AnalyticsTracker.getInstance().trackEvent("msg_list_load_failed");
        } else {
            AnalyticsTracker.getInstance().trackEvent("msg_list_delete_failed");
        }
    }
}
