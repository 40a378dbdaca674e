/*
 * Kotlin Function1 run with a Payload: shows the toast "Added successfully" and then calls get()
 * on the held QuickReplyActivity's view model.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

public final class QuickReplyAddedHandler extends Lambda implements Function1 {
    public final QuickReplyActivity activity;

    public QuickReplyAddedHandler(QuickReplyActivity quickReplyActivity) {
        super(1);
        this.activity = quickReplyActivity;
    }

    @Override
    public Object invoke(Object obj) {
        onAdded((Payload) obj);
        return Unit.INSTANCE;
    }

    public final void onAdded(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "it");
        ToastUtil.show("Added successfully");
        // Runs after the toast; the payload's contents are never read, only checked for null.
        QuickReplyActivity.getViewModel(this.activity).get();
    }
}
