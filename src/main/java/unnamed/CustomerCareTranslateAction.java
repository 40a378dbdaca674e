/*
 * Kotlin function object that receives a translation result and passes its message id to
 * CustomerCareActivity.applyTranslation. A missing id still triggers the call, using an empty
 * string, so the activity is always notified.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;

public final class CustomerCareTranslateAction extends Lambda implements Function1 {
    public final CustomerCareActivity activity;

    @Override
    public Object invoke(Object p1) {
        // The untyped Function1 entry point casts its argument and returns Unit, as Kotlin
        // expects.
        this.onTranslated((Resource) p1);
        return Unit.INSTANCE;
    }

    public final void onTranslated(Resource<TranslateTextResponse> it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        CustomerCareActivity customerCareActivity = this.activity;
        TranslateTextResponse data = it.getData();
        String msgId;
        if (data != null) {
            msgId = data.msgId;
            if (msgId != null) {
                CustomerCareActivity.applyTranslation(customerCareActivity, msgId);
                return;
            }
        }

        // Reached when there is no data or data has no msgId.
        msgId = "";
        CustomerCareActivity.applyTranslation(customerCareActivity, msgId);
    }

    public CustomerCareTranslateAction(CustomerCareActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }
}
