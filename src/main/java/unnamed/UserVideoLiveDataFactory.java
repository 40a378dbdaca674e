/*
 * Singleton factory for Kotlin lazy-style initialization. Each invoke returns a new empty
 * MutableLiveData for wrapped user-video API responses.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserVideoResponse;

public final class UserVideoLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>> {
    public static final UserVideoLiveDataFactory INSTANCE = new UserVideoLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ApiResponse<UserVideoResponse>>> invoke() {
        return new MutableLiveData<>();
    }

    public UserVideoLiveDataFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
