/*
 * Kotlin zero-argument supplier, shared as INSTANCE, that returns a new empty MutableLiveData for
 * user info resources on each invoke; no value is set, so observers see nothing until one is
 * posted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserInfoResponse;

public final class UserInfoLiveDataFactory extends Lambda<MutableLiveData<Resource<UserInfoResponse>>>
        implements Function0<MutableLiveData<Resource<UserInfoResponse>>> {
   public static final UserInfoLiveDataFactory INSTANCE = new UserInfoLiveDataFactory();

   @Override
   public final MutableLiveData<Resource<UserInfoResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public UserInfoLiveDataFactory() {
      // super(0) records arity zero for the Lambda base.
      super(0);
   }
}
