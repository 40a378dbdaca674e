package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserVideoResponse;

/**
 * One shared INSTANCE; every invoke() creates a new, empty MutableLiveData.
 */
public final class UserVideoLiveDataFactory extends LambdaBase<MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>> {
    public static final UserVideoLiveDataFactory INSTANCE = new UserVideoLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ApiResponse<UserVideoResponse>>> invoke() {
        return new MutableLiveData<>();
    }

    public UserVideoLiveDataFactory() {
        super(0);
    }
}
