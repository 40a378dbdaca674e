/*
 * Zero-argument Kotlin function, shared as the INSTANCE singleton, that creates a new empty
 * MutableLiveData for a Resource of Payload on each invoke. Callers therefore never share one
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory3 extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {

  public static final LiveDataFactory3 INSTANCE = new LiveDataFactory3();

  @Override
  public final MutableLiveData<Resource<Payload>> invoke() {
    return new MutableLiveData<>();
  }

  public LiveDataFactory3() {
    super(0);
  }
}
