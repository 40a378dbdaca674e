package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts a failed request's error to the given live data, as MvvmErrorConsumer does.
 */
public final class ErrorConsumer<T> extends MvvmErrorConsumer<T> {
    public ErrorConsumer(MutableLiveData<Resource<T>> liveData) {
        super(liveData);
    }
}
