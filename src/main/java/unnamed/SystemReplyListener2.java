package unnamed;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The second phrase of the system auto reply: plays voice guide 2. Nothing happens when the
 * adapter has no listener.
 */
public final class SystemReplyListener2 extends Lambda implements Function0 {
    public final CustomerCareAdapter adapter;

    public SystemReplyListener2(CustomerCareAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        CustomerCareAdapter.ChatItemListener listener = CustomerCareAdapter.getListener(adapter);
        if (listener != null) {
            listener.onVoicePlay(2);
        }
        return Unit.INSTANCE;
    }
}
