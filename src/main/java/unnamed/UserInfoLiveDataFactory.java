package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserInfoResponse;

public final class UserInfoLiveDataFactory extends Lambda<MutableLiveData<ApiResult<UserInfoResponse>>>
        implements Function0<MutableLiveData<ApiResult<UserInfoResponse>>> {
   /**
    * Stateless, so one shared instance. Each invoke returns a new empty MutableLiveData, never a
    * shared one.
    */
   public static final UserInfoLiveDataFactory INSTANCE = new UserInfoLiveDataFactory();

   @Override
   public final MutableLiveData<ApiResult<UserInfoResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public UserInfoLiveDataFactory() {
      // Arity 0: invoke takes no arguments.
      super(0);
   }
}
