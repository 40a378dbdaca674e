/*
 * Zero-argument Kotlin function that builds the followers-list live data when the view model first
 * asks for it. Every invoke returns a new MutableLiveData with no value, so nothing is seen until
 * a request posts one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.UserListResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class FollowersListLiveDataInitializer extends Lambda<MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>>> implements Function0<MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>>> {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final FollowersListLiveDataInitializer INSTANCE = new FollowersListLiveDataInitializer();

    @Override
    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> invoke() {
        return new MutableLiveData<>();
    }

    public FollowersListLiveDataInitializer() {
        // Arity 0 for the Kotlin Lambda base, matching invoke's empty argument list.
        super(0);
    }
}
