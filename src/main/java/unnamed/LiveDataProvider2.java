/*
 * Kotlin zero-argument lambda that builds a new, empty MutableLiveData on every call, so each
 * caller gets its own holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataProvider2 extends Lambda<MutableLiveData<Resource<Payload>>>
      implements Function0<MutableLiveData<Resource<Payload>>> {
   /**
    * Shared single instance; it holds no state, so one copy serves all callers.
    */
   public static final LiveDataProvider2 INSTANCE = new LiveDataProvider2();

   public LiveDataProvider2() {
      super(0);
   }

   @Override
   public final MutableLiveData<Resource<Payload>> invoke() {
      return new MutableLiveData<>();
   }
}
