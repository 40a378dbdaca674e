package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each loaded user info to the user-info live data of the chat's or the home page's view model.
 */
public final class UserInfoConsumer<T> implements Consumer<UserInfoResponse> {
    public final BaseViewModel viewModel;
    public final MutableLiveData liveData;

    public UserInfoConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getUserInfoLiveData();
    }

    public UserInfoConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getUserInfoLiveData();
    }

    @Override
    public final void accept(UserInfoResponse it) {
        viewModel.postSuccess(liveData, it);
    }
}
