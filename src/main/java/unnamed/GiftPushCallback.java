/*
 * One-argument Kotlin lambda that forwards each gift push model to the chat activity for display;
 * invoke casts its argument, delegates to onGiftPush and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class GiftPushCallback
extends Lambda
implements Function1 {
    public final ChatActivity activity;

    public final void onGiftPush(ReceiveGiftPushModel receiveGiftPushModel) {
        // A null model throws here, as a non-null Kotlin parameter would.
        Intrinsics.checkParameterIsNotNull(receiveGiftPushModel, "it");
        ChatActivity.showGiftPush(this.activity, receiveGiftPushModel);
    }

    @Override
    public Object invoke(Object object) {
        // An argument of any other type throws ClassCastException.
        this.onGiftPush((ReceiveGiftPushModel)object);
        return Unit.INSTANCE;
    }

    public GiftPushCallback(ChatActivity chatActivity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.activity = chatActivity;
    }
}
