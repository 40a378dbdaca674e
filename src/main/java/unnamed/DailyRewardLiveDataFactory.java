/*
 * Supplies a new, empty MutableLiveData for daily-reward API results through one shared
 * no-argument Kotlin function object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.DailyRewardResponse;

public final class DailyRewardLiveDataFactory
      extends Lambda<MutableLiveData<Resource<ApiResponse<DailyRewardResponse>>>>
      implements Function0<MutableLiveData<Resource<ApiResponse<DailyRewardResponse>>>> {
   public static final DailyRewardLiveDataFactory INSTANCE;

   @Override
   public final MutableLiveData<Resource<ApiResponse<DailyRewardResponse>>> invoke() {
      return new MutableLiveData<>();
   }

   public DailyRewardLiveDataFactory() {
      super(0);
   }

   static {
      // The single instance is built when the class initializes, but each invoke call still
      // returns a separate LiveData, so callers never share observers through it.
      DailyRewardLiveDataFactory instance = new DailyRewardLiveDataFactory();
      INSTANCE = instance;
   }
}
