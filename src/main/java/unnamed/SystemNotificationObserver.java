/*
 * RxJava consumer that takes each system notification API response and hands it, together with the
 * view model's LiveData, to NotificationViewModel.handleResponse.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.SystemNotificationData;

public final class SystemNotificationObserver<T> implements Consumer<ApiResponse<SystemNotificationData>> {
    public final NotificationViewModel owner;

    public SystemNotificationObserver(NotificationViewModel notificationViewModel) {
        this.owner = notificationViewModel;
    }

    @Override
    public final void accept(ApiResponse<SystemNotificationData> it) {
        NotificationViewModel notificationViewModel = owner;
        // The LiveData is read from the owner on every accept, so each response goes to whatever
        // LiveData the view model holds at that moment.
        MutableLiveData<Resource<ApiResponse<SystemNotificationData>>> liveData = notificationViewModel.getLiveData();
        NotificationViewModel.handleResponse(notificationViewModel, liveData, it);
    }
}
