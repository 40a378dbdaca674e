/*
 * Supplies a new, empty MutableLiveData for block-user API results through one shared no-argument
 * Kotlin function object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.BlockUserResponse;

public final class BlockUserLiveDataFactory
      extends Lambda<MutableLiveData<Resource<ApiResponse<BlockUserResponse>>>>
      implements Function0<MutableLiveData<Resource<ApiResponse<BlockUserResponse>>>> {
   public static final BlockUserLiveDataFactory INSTANCE;

   @Override
   public final MutableLiveData<Resource<ApiResponse<BlockUserResponse>>> invoke() {
      return new MutableLiveData<>();
   }

   public BlockUserLiveDataFactory() {
      super(0);
   }

   static {
      // The single instance is built when the class initializes, but each invoke call still
      // returns a separate LiveData, so callers never share observers through it.
      BlockUserLiveDataFactory instance = new BlockUserLiveDataFactory();
      INSTANCE = instance;
   }
}
