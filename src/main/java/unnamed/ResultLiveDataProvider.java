/*
 * Stateless zero-argument function object, shared through INSTANCE, that returns a new, empty
 * MutableLiveData of ItemStatusHolder resources each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ResultLiveDataProvider extends Lambda<MutableLiveData<Resource<ItemStatusHolder>>>
        implements Function0<MutableLiveData<Resource<ItemStatusHolder>>> {
    public static final ResultLiveDataProvider INSTANCE = new ResultLiveDataProvider();

    public ResultLiveDataProvider() {
        // Zero is the function's arity.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ItemStatusHolder>> invoke() {
        return new MutableLiveData<>();
    }
}
