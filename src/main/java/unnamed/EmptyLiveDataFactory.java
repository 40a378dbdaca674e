package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class EmptyLiveDataFactory extends LambdaBase<MutableLiveData<Resource<Payload>>> implements NullaryFunction<MutableLiveData<Resource<Payload>>> {
    public static final EmptyLiveDataFactory INSTANCE = new EmptyLiveDataFactory();

    /**
     * Returns a new, value-less MutableLiveData per call, so the stateless INSTANCE can be shared.
     */
    @Override public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public EmptyLiveDataFactory() {
        super(0);
    }
}
