package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each report result to the report live data of the chat's or the home page's view model.
 */
public final class ReportConsumer<T> implements Consumer<Payload> {
    public final BaseViewModel viewModel;
    public final MutableLiveData liveData;

    public ReportConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getReportLiveData();
    }

    public ReportConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getReportLiveData();
    }

    @Override
    public final void accept(Payload it) {
        viewModel.postSuccess(liveData, it);
    }
}
