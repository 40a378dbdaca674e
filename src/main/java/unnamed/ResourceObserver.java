package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The fragments' observer of one Resource LiveData, like ResourceStateObserver for the screens:
 * it can toggle the loading indicator and routes success data or failures to the callbacks.
 */
public final class ResourceObserver implements Observer {
    public final BaseViewModelFragment fragment;
    public final boolean needShowLoading;
    public final MutableLiveData liveData;
    public final Function1 onSuccess;
    public final Function1 onError;

    public ResourceObserver(BaseViewModelFragment fragment, boolean needShowLoading, MutableLiveData liveData, Function1 onSuccess, Function1 onError) {
        this.fragment = fragment;
        this.needShowLoading = needShowLoading;
        this.liveData = liveData;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onChanged(Object o) {
        Resource it = (Resource) o;
        if (needShowLoading) {
            // Keyed by the LiveData, as in ResourceStateObserver.
            if (it.isLoading()) {
                fragment.showLoading(String.valueOf(liveData.hashCode()));
            } else {
                fragment.hideLoading(String.valueOf(liveData.hashCode()));
            }
        }
        if (it.isSuccess()) {
            Object data = it.getData();
            if (data != null) {
                onSuccess.invoke(data);
            }
        } else if (it.isFailed()) {
            onError.invoke(it);
        }
    }
}
