/*
 * Function object that, when invoked with a non-null payload, marks the activity's current video
 * response as not followed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.VideoResponse;
import com.obnotro.seeme.mvvm.home.VideoPlayActivity;

public final class VideoFollowResetHandler extends Lambda implements Function1 {
   public final VideoPlayActivity activity;

   public VideoFollowResetHandler(VideoPlayActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void clearFollowed(Payload payload) {
      Intrinsics.checkParameterIsNotNull(payload, "it");
      VideoResponse response = VideoPlayActivity.access$getVideoResponse$p(this.activity);
      // If the activity has no video response yet, nothing changes and no error is raised.
      if (response != null) {
         response.isFollowed = false;
      }

   }

   @Override
   public Object invoke(Object o) {
      // The cast throws ClassCastException if the argument is not a Payload.
      clearFollowed((Payload) o);
      return Unit.INSTANCE;
   }
}
