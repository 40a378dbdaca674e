/*
 * Turns RxJava errors into error Resources on a MutableLiveData. accept maps the throwable to a
 * ResponseThrowable, posts an EventBus event for certain codes, hands the result to handleError
 * and records the original throwable with Firebase Crashlytics. handleError attaches the stored
 * data when the two-argument constructor supplied it.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.greenrobot.eventbus.EventBus;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import io.reactivex.functions.Consumer;

public class MvvmErrorConsumer<T> implements Consumer<Throwable> {
    public MutableLiveData<Resource<T>> liveData;
    public T data;

    public MvvmErrorConsumer(MutableLiveData<Resource<T>> liveData, T data) {
        // Because this constructor chains to the one-argument constructor, the current value's
        // error code is logged twice.
        this(liveData);
        this.data = data;
        Resource<T> value = this.liveData.getValue();
        Log.i("MVVMErrorConsumer", "=====" + (value != null ? Integer.valueOf(value.getErrorCode()) : null));
    }

    public MvvmErrorConsumer(MutableLiveData<Resource<T>> liveData) {
        super();
        this.liveData = liveData;
        Resource<T> value = this.liveData.getValue();
        Log.i("MVVMErrorConsumer", "=====" + (value != null ? Integer.valueOf(value.getErrorCode()) : null));
    }

    @Override
    public void accept(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) e;
            switch (responseThrowable.getCode()) {
                // Code 1215 returns at once: nothing is posted to the LiveData and nothing is
                // recorded with Crashlytics.
                case 1215:
                    return;
                // Codes 1001 and 1004 post the same event and then, like 1005 and every unlisted
                // code, still reach handleError.
                case 1001:
                    Log.i("MVVMErrorConsumer", "SESSION_EMPTY");
                    EventBus.getDefault().post(new EmptyPlaceholder2());
                    break;
                case 1004:
                    Log.i("MVVMErrorConsumer", "SESSION_ERROR");
                    EventBus.getDefault().post(new EmptyPlaceholder2());
                    break;
                case 1005:
                    EventBus.getDefault().post(new PlaceholderHolder());
                    break;
            }
            handleError(responseThrowable);
        } else {
            // Other errors are first converted by ExceptionHandle, so the LiveData always receives
            // a ResponseThrowable.
            ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
            handleError(responseThrowable);
            Logger3.logError(e);
        }
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void handleError(ResponseThrowable throwable) {
        Log.i("MVVMErrorConsumer", "onError====" + throwable.getCode());
        if (this.data == null) {
            // postValue can be called from any thread. LiveData delivers the value on the main
            // thread, and if several posts arrive before delivery, only the last one is
            // dispatched.
            this.liveData.postValue(Resource.Companion.errorWithoutData(throwable));
        } else {
            this.liveData.postValue(Resource.Companion.error(data, throwable));
        }
    }

}
