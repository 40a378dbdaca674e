/*
 * A stateless zero-argument Kotlin function object. Each invoke returns a new, empty
 * MutableLiveData for call-history API resources, and one shared INSTANCE is created in the static
 * block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.CallHistoryResponse;

public final class CallHistoryLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<CallHistoryResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<CallHistoryResponse>>>> {
   public static final CallHistoryLiveDataFactory INSTANCE;

   @Override
   public final MutableLiveData<Resource<ApiResponse<CallHistoryResponse>>> invoke() {
      return new MutableLiveData<Resource<ApiResponse<CallHistoryResponse>>>();
   }

   static {
      CallHistoryLiveDataFactory instance = new CallHistoryLiveDataFactory();
      INSTANCE = instance;
   }

   public CallHistoryLiveDataFactory() {
      // Passing 0 to the Lambda constructor sets its arity, matching Function0.
      super(0);
   }
}
