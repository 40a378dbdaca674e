/*
 * A zero-argument function object whose invoke builds a new MutableLiveData with no value, typed
 * for results of the user video list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.UserVideoResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class UserVideoListLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>> {
    /**
     * It holds no state, so one shared instance serves every caller, while each invoke still
     * returns a distinct object.
     */
    public static final UserVideoListLiveDataFactory INSTANCE = new UserVideoListLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ApiResponse<UserVideoResponse>>> invoke() {
        return new MutableLiveData<>();
    }

    public UserVideoListLiveDataFactory() {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments, as Function0
        // requires.
        super(0);
    }
}
