package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke returns a new, empty MutableLiveData for a user list. The shared INSTANCE holds no
 * state.
 */
public final class UserListLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>>>
        implements Function0<MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>>> {
    public static final UserListLiveDataFactory INSTANCE = new UserListLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> invoke() {
        return new MutableLiveData<>();
    }

    public UserListLiveDataFactory() {
        super(0);
    }
}
