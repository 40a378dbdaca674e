/*
 * Click handler for the video play screen. It reads the activity's current VideoResponse, does
 * nothing if that is null, and returns early if the response is an empty String, Collection or
 * Map. Otherwise it marks a call as pending, shows the loading and call dialogs, asks LoginManager
 * to go to the home page for the response's aid, and records an analytics event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.VideoResponse;
import com.obnotro.seeme.mvvm.home.VideoPlayActivity;

import java.util.Collection;
import java.util.Map;

public final class VideoPlayClickListener extends Lambda implements Function1 {
   public final VideoPlayActivity activity;

   @Override
   public Object invoke(Object view) {
      this.invoke((View) view);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      // A null view throws here before any activity state is read.
      Intrinsics.checkNotNullParameter(it, "it");
      VideoResponse response = VideoPlayActivity.getVideoResponse(this.activity);
      if (response != null) {
         // Skip empty responses
         if ((Object) response instanceof String) {
            if (((CharSequence) response).length() == 0) {
               return;
            }
         } else if (response instanceof Collection) {
            if (((Collection) response).isEmpty()) {
               return;
            }
         } else if (response instanceof Map) {
            if (((Map) response).isEmpty()) {
               return;
            }
         }

         // The pending flag is set before the dialogs are shown and the navigation starts, so the
         // activity's state already reflects the call while these steps run.
         VideoPlayActivity.setCallPending(this.activity, true);
         VideoPlayActivity.getLoadingDialog(this.activity).show();
         VideoPlayActivity.getCallDialog(this.activity).show();
         LoginManager.getInstance().goHomePage(this.activity, response.aid);
         Analytics.getInstance().trackEvent("video_call_from_private_video");
      }

   }

   public VideoPlayClickListener(VideoPlayActivity activity) {
      super(1);
      this.activity = activity;
   }
}
