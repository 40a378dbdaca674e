/*
 * Supplies a new, empty MutableLiveData for user-list config results each time invoke is called.
 * The single INSTANCE serves as a zero-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListConfigResponse;

public final class UserListConfigLiveDataFactory extends Lambda<MutableLiveData<Resource<UserListConfigResponse>>>
        implements Function0<MutableLiveData<Resource<UserListConfigResponse>>> {
    public static final UserListConfigLiveDataFactory INSTANCE = new UserListConfigLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<UserListConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public UserListConfigLiveDataFactory() {
        // The arity 0 passed to Lambda matches Function0, which takes no arguments.
        super(0);
    }
}
