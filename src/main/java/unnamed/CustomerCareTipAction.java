/*
 * Callback that asks a customer-care adapter's chat listener to play voice, passing 3. invoke runs
 * play and returns Unit. play does nothing when the adapter has no listener set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareAdapter;

public final class CustomerCareTipAction extends Lambda implements Function0 {
    public final CustomerCareAdapter adapter;

    @Override
    public Object invoke() {
        play();
        return Unit.INSTANCE;
    }

    public final void play() {
        CustomerCareAdapter.ChatItemListener listener = CustomerCareAdapter.getListener(this.adapter);
        if (listener != null) {
            listener.onVoicePlay(3);
        }
    }

    public CustomerCareTipAction(CustomerCareAdapter customerCareAdapter) {
        super(0);
        this.adapter = customerCareAdapter;
    }
}
