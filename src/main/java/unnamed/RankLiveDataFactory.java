/*
 * Stateless Kotlin function object whose every invoke returns a new, empty MutableLiveData for
 * rank results. The single INSTANCE can be shared, yet each caller still gets its own LiveData.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.RankResponse;

public final class RankLiveDataFactory extends Lambda<MutableLiveData<Resource<RankResponse>>>
      implements Function0<MutableLiveData<Resource<RankResponse>>> {
   public static final RankLiveDataFactory INSTANCE = new RankLiveDataFactory();

   @Override
   public final MutableLiveData<Resource<RankResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public RankLiveDataFactory() {
      // The 0 passed to Lambda is the function's arity, matching Function0.
      super(0);
   }
}
