/*
 * Handles a successful send response for a customer-care text message by recording the
 * server-assigned mid and publishing the message through the view model's send live data.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.response.SendMsgResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

public final class CustomerCareSendCallback<T> implements Consumer<SendMsgResponse> {
    public final SendTextBean $msg;
    public final CustomerCareViewModel this$0;

    public CustomerCareSendCallback(CustomerCareViewModel viewModel, SendTextBean $msg) {
        this.this$0 = viewModel;
        this.$msg = $msg;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        // The mid is copied onto the message before posting, so observers receive the updated
        // object.
        this.$msg.mid = it.mid;
        CustomerCareViewModel customerCareViewModel = this.this$0;
        CustomerCareViewModel.postResult(customerCareViewModel, customerCareViewModel.getSendMsgLiveData(), this.$msg);
    }
}
