/*
 * A shared zero-argument function object that returns a new, empty MutableLiveData for video
 * results on every call. INSTANCE keeps no state, so one instance serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.VideoResponse;

public final class VideoLiveDataFactory extends Lambda<MutableLiveData<Resource<VideoResponse>>>
        implements Function0<MutableLiveData<Resource<VideoResponse>>> {
   public static final VideoLiveDataFactory INSTANCE = new VideoLiveDataFactory();

   @Override
   public final MutableLiveData<Resource<VideoResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public VideoLiveDataFactory() {
      super(0);
   }
}
