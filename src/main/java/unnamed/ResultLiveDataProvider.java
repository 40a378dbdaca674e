package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultLiveDataProvider extends LambdaBase<MutableLiveData<Resource<ItemStatusHolder>>>
        implements NoArgFunction<MutableLiveData<Resource<ItemStatusHolder>>> {
    /**
     * This holds no state, so one shared instance is enough.
     */
    public static final ResultLiveDataProvider INSTANCE = new ResultLiveDataProvider();

    public ResultLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ItemStatusHolder>> invoke() {
        // Each call returns a new, empty LiveData.
        return new MutableLiveData<>();
    }
}
