/*
 * Kotlin one-argument lambda that updates a user home page after an unfollow: it reads the
 * activity's cached user info, sets the follow button's background from the old follow state,
 * lowers the follower count by one, clears the follow flag and shows the follow label. invoke is
 * the bridge the Kotlin runtime calls; it forwards to toggleFollow and returns Unit. The payload
 * is only null-checked, never read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.widget.TextView;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

public final class FollowToggleHandler extends Lambda implements Function1 {
   public final UserHomePageActivity activity;

   public FollowToggleHandler(UserHomePageActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * With no cached user info, only the follow label is set at the end. The String, Collection and
    * Map checks each return early with the follow label when the value is empty; every other path
    * sets the background and then adjusts the count.
    */
   public final void toggleFollow(Payload payload) {
      IntrinsicsKt.checkParameterNotNull(payload, "it");
      UserInfoResponse response = UserHomePageActivity.getUserInfo(this.activity);
      int value;
      TextView followView;
      if (response != null) {
         label81: {
            if ((Object) response instanceof String) {
               if (((CharSequence)response).length() == 0) {
                  value = 1;
               } else {
                  value = 0;
               }

               if (value != 0) {
                  UserHomePageActivity.getFollowView(this.activity).setText(R.string.follow);
                  return;
               }

               followView = UserHomePageActivity.getFollowView(this.activity);
               // The background is picked before isFollowed is cleared below, so it reflects the
               // state before this call: isFollowed 1 gives bg_follow, 0 gives bg_unfollow.
               if (response.isFollowed != 0) {
                  value = R.drawable.bg_follow;
               } else {
                  value = R.drawable.bg_unfollow;
               }

               followView.setBackgroundResource(value);
            } else if (response instanceof Collection) {
               if (((Collection)response).isEmpty()) {
                  UserHomePageActivity.getFollowView(this.activity).setText(R.string.follow);
                  return;
               }

               followView = UserHomePageActivity.getFollowView(this.activity);
               if (response.isFollowed != 0) {
                  value = R.drawable.bg_follow;
               } else {
                  value = R.drawable.bg_unfollow;
               }

               followView.setBackgroundResource(value);
            } else {
               if (!(response instanceof Map)) {
                  followView = UserHomePageActivity.getFollowView(this.activity);
                  if (response.isFollowed != 0) {
                     value = R.drawable.bg_follow;
                  } else {
                     value = R.drawable.bg_unfollow;
                  }

                  followView.setBackgroundResource(value);
                  break label81;
               }

               if (((Map)response).isEmpty()) {
                  UserHomePageActivity.getFollowView(this.activity).setText(R.string.follow);
                  return;
               }

               followView = UserHomePageActivity.getFollowView(this.activity);
               if (response.isFollowed != 0) {
                  value = R.drawable.bg_follow;
               } else {
                  value = R.drawable.bg_unfollow;
               }

               followView.setBackgroundResource(value);
            }
         }

         // One follower fewer, and the profile is no longer followed.
         int follower = response.follower;
         // Example: follower 10 becomes 9 and the count view shows "9". There is no floor, so 0
         // becomes -1.
         response.follower = follower - 1;
         response.isFollowed = 0;
         UserHomePageActivity.getFollowerCountView(this.activity).setText(String.valueOf(response.follower));
      }

      // Reached both after the count update and when no user info is cached.
      UserHomePageActivity.getFollowView(this.activity).setText(R.string.follow);
   }

   @Override
   public Object invoke(Object value) {
      this.toggleFollow((Payload)value);
      return Unit.INSTANCE;
   }
}
