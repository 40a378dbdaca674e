/*
 * Kotlin function object that fills the quick-reply screen's adapter with the list from a loaded
 * API response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

public final class QuickReplyLoadedHandler extends Lambda implements Function1 {
    public QuickReplyLoadedHandler(QuickReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        onQuickRepliesLoaded((ApiResponse) p1);
        return Unit.INSTANCE;
    }

    public final QuickReplyActivity activity;

    public final void onQuickRepliesLoaded(ApiResponse<QuickReplyResponse> it) {
        // Whatever getList returns goes straight to setNewData, and the adapter is looked up
        // through the activity on every call.
        QuickReplyActivity.getAdapter(activity).setNewData(it.getList());
    }
}
