/*
 * Zero-argument Kotlin function that creates the LiveData used to report upload-video results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.UploadVideoResponse;

public final class UploadLiveDataFactory extends Lambda<MutableLiveData<Resource<UploadVideoResponse>>>
        implements Function0<MutableLiveData<Resource<UploadVideoResponse>>> {
   /**
    * One shared instance is enough because invoke keeps no state.
    */
   public static final UploadLiveDataFactory INSTANCE = new UploadLiveDataFactory();

   public UploadLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<Resource<UploadVideoResponse>> invoke() {
      // Each call returns a fresh, empty MutableLiveData, so separate callers never share values
      // or observers.
      return new MutableLiveData<>();
   }
}
