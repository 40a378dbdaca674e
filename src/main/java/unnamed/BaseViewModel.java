package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obnotro.seeme.http.exception.ResponseThrowable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens' view models. Requests post their state to a MutableLiveData of Resource,
 * which the screens observe; every subscription is kept and disposed when the view model is
 * cleared.
 */
public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    // postValue, so requests may report from any thread.
    public <T> void postLoading(MutableLiveData<Resource<T>> liveData) {
        liveData.postValue(Resource.Companion.<T>loading());
    }

    public <T> void postSuccess(MutableLiveData<Resource<T>> liveData, T data) {
        liveData.postValue(Resource.Companion.success(data));
    }

    public <T> void postError(MutableLiveData<Resource<T>> liveData, ResponseThrowable throwable) {
        liveData.postValue(Resource.Companion.<T>errorWithoutData(throwable));
    }

    public <T> void postError(MutableLiveData<Resource<T>> liveData, T data, ResponseThrowable throwable) {
        liveData.postValue(Resource.Companion.error(data, throwable));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
