/*
 * Zero-argument Kotlin function that makes an empty MutableLiveData for resource payloads; one
 * shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataProvider extends Lambda<MutableLiveData<Resource<Payload>>>
      implements Function0<MutableLiveData<Resource<Payload>>> {
   public static final LiveDataProvider INSTANCE = new LiveDataProvider();

   public LiveDataProvider() {
      super(0);
   }

   @Override
   public final MutableLiveData<Resource<Payload>> invoke() {
      // Each call builds a new, separate LiveData with no value set.
      return new MutableLiveData<>();
   }
}
