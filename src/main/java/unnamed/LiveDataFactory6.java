/*
 * Zero-argument function that creates a new, empty MutableLiveData of user info resources on each
 * invoke, so callers sharing INSTANCE still get separate holders.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserInfoResponse;

public final class LiveDataFactory6 extends Lambda<MutableLiveData<Resource<UserInfoResponse>>> implements Function0<MutableLiveData<Resource<UserInfoResponse>>> {

  /** Shared instance; the lambda captures nothing. */
  public static final LiveDataFactory6 INSTANCE = new LiveDataFactory6();

  @Override
  public final MutableLiveData<Resource<UserInfoResponse>> invoke() {
    return new MutableLiveData<>();
  }

  public LiveDataFactory6() {
    // Passes arity 0, matching Function0.
    super(0);
  }
}
