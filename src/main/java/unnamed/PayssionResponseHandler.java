/*
 * Handles a Payssion payment response for StoreActivity. It opens WebViewActivity on the
 * response's URL, starting from that store activity. The generic invoke casts its argument and
 * returns Unit, so the handler can be passed as a Kotlin Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.PayssionResponse;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seeme.mvvm.store.StoreActivity;

public final class PayssionResponseHandler extends Lambda implements Function1 {
    public final StoreActivity this$0;

    @Override
    public Object invoke(Object o) {
        invoke((PayssionResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PayssionResponse payssionResponse) {
        IntrinsicsKt.checkParameterNotNull(payssionResponse, "it");
        // The default-argument helper receives mask 4, which sets bit 2, so the third parameter
        // takes its declared default instead of the null passed here.
        WebViewActivity.Companion.verifyPaymentFrom$default(WebViewActivity.Companion, this.this$0, payssionResponse.getUrl(), null, 4, null);
    }

    public PayssionResponseHandler(StoreActivity storeActivity) {
        super(1);
        this.this$0 = storeActivity;
    }
}
