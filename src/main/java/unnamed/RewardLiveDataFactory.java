/*
 * Creates a new, empty MutableLiveData for received-reward resource results on every invoke; the
 * single INSTANCE holds no state, so callers can share it while each call gets its own LiveData.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.ReceivedRewardResponse;

public final class RewardLiveDataFactory extends Lambda<MutableLiveData<Resource<ReceivedRewardResponse>>> implements Function0<MutableLiveData<Resource<ReceivedRewardResponse>>> {
   public static final RewardLiveDataFactory INSTANCE = new RewardLiveDataFactory();

   @Override
   public final MutableLiveData<Resource<ReceivedRewardResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public RewardLiveDataFactory() {
      super(0);
   }
}
