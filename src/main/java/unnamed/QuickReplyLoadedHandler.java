package unnamed;

import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

public final class QuickReplyLoadedHandler extends IIllIllIIl implements IIIllIlIIllIIl {
    public QuickReplyLoadedHandler(QuickReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        onQuickRepliesLoaded((ApiResponse) p1);
        return lIllIIIIlIII.INSTANCE;
    }

    public final QuickReplyActivity activity;

    /**
     * Replaces the adapter's contents with the response list rather than appending.
     */
    public final void onQuickRepliesLoaded(ApiResponse<QuickReplyResponse> it) {
        QuickReplyActivity.getAdapter(activity).setNewData(it.getList());
    }
}
