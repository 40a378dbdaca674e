/*
 * Kotlin no-argument lambda that, when invoked, asks the customer-care adapter's item listener to
 * play voice with argument 1, and does nothing if the adapter has no listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareAdapter;

public final class CustomerCareCallback extends Lambda implements Function0 {

    public final CustomerCareAdapter adapter;

    public CustomerCareCallback(CustomerCareAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        playVoice();
        return Unit.INSTANCE;
    }

    public final void playVoice() {
        CustomerCareAdapter.ChatItemListener listener = CustomerCareAdapter.getListener(adapter);
        if (listener != null) listener.onVoicePlay(1);
    }
}
