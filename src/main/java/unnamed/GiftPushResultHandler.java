/*
 * Reports a gift-sending result in the chat screen as a toast. invoke forwards the resource to
 * showGiftResult, which shows the resource's error message, or the activity's send-gift-failed
 * string when that message is empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.text.TextUtils;

import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

public final class GiftPushResultHandler extends Lambda implements Function1 {
    public final ChatActivity owner;

    @Override
    public Object invoke(Object o) {
        // The argument is cast unchecked to Resource, and the result is always
        // KotlinUnit.INSTANCE.
        showGiftResult((Resource) o);
        return Unit.INSTANCE;
    }

    public GiftPushResultHandler(ChatActivity owner) {
        // Arity 1 matches Function1's one-argument invoke.
        super(1);
        this.owner = owner;
    }

    public final void showGiftResult(Resource<ReceiveGiftPushModel> apiResource) {
        IntrinsicsKt.checkParameterNotNull(apiResource, "it");
        // TextUtils.isEmpty treats null and "" alike, so a result with no message still gets the
        // fallback text.
        if (TextUtils.isEmpty(apiResource.getErrorMessage())) {
            ToastUtil.showToast(this.owner.getString(R.string.send_gift_failed));
        } else {
            ToastUtil.showToast(apiResource.getErrorMessage());
        }
    }
}
