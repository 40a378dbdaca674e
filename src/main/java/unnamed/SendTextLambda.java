/*
 * Kotlin one-argument function object bound to a CustomerCareActivity. Each invoke casts its
 * argument to SendTextBean, forwards it to CustomerCareActivity.handleSendText and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;

public final class SendTextLambda extends Lambda implements Function1 {
    public final CustomerCareActivity customerCareActivity;

    public final void sendText(SendTextBean paramSendTextBean) {
        CustomerCareActivity.handleSendText(customerCareActivity, paramSendTextBean);
    }

    @Override
    public Object invoke(Object paramObject) {
        // An argument that is not a SendTextBean throws ClassCastException here.
        sendText((SendTextBean) paramObject);
        return Unit.INSTANCE;
    }
    public SendTextLambda(CustomerCareActivity paramCustomerCareActivity) {
        // Declares an arity of 1 to the Kotlin Lambda base.
        super(1);
        customerCareActivity = paramCustomerCareActivity;
    }
}
