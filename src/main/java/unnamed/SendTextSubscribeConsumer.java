/*
 * When a send is subscribed to, posts an empty value to the view model's send-message live data
 * through CustomerCareViewModel.postEmpty, before any result comes back.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the sent message.
 */
public final class SendTextSubscribeConsumer<T> implements Consumer<Disposable> {
    public final CustomerCareViewModel viewModel;

    public SendTextSubscribeConsumer(CustomerCareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        // Runs once for each subscription, so subscribing again posts again.
        CustomerCareViewModel.postEmpty(viewModel, viewModel.getSendMsgLiveData());
    }
}
