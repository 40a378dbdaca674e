/*
 * Takes a SendMsgResponse from an RxJava stream and forwards it, through the view model's static
 * helper, into its say-hi LiveData, where observers of that LiveData receive it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.SendMsgResponse;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import io.reactivex.functions.Consumer;

public final class UserListResponseConsumer<T> implements Consumer<SendMsgResponse> {
    public final UserListViewModel viewModel;

    @Override
    public final void accept(SendMsgResponse it) {
        UserListViewModel userListViewModel = this.viewModel;
        MutableLiveData<Resource<SendMsgResponse>> liveData = userListViewModel.getSayHiLiveData();
        UserListViewModel.forwardWithPayload(userListViewModel, liveData, it);
    }

    public UserListResponseConsumer(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
