/*
 * Handles the block and report entries of a user home menu for the fragment it was built with.
 * Both actions first ask LoginManager whether the user is logged in. If not, they raise login
 * event 1 instead of acting. Blocking reads the viewed user's info from the fragment's activity,
 * records a "home_block_click" analytics event, then asks the activity's view model to flip the
 * block state. Reporting passes only the user id to the view model.
 */
package unnamed;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

import java.util.Collection;
import java.util.Map;

public final class BlockClickListener implements DialogFactory.HomeMenuListener {
   /**
    * The hosting activity is the source of the user info, the user id and the view model for both
    * actions.
    */
   public final UserHomeFragment fragment;

   @Override
   public void onBlock() {
      LoginManager instance = LoginManager.getInstance();
      if (instance.isLoggedIn()) {
         UserInfoResponse userInfo = UserHomePageActivity.getUserInfo(this.fragment.activity);
         // Without loaded user info there is no block state to flip, so the click is dropped
         // silently and no event is tracked.
         if (userInfo != null) {
            boolean isEmpty;
            if ((Object) userInfo instanceof String) {
               isEmpty = ((CharSequence)userInfo).length() == 0;
               if (isEmpty) {
                  return;
               }

               Analytics.getInstance().trackEvent("home_block_click");
               // Sends the opposite of the current state: in_block 0 sends 1, and any other value,
               // such as 1, sends 0.
               UserHomePageActivity.getViewModel(this.fragment.activity).blockUser(UserHomePageActivity.getUserId(this.fragment.activity), userInfo.in_block == 0 ? 1 : 0);
            } else if (userInfo instanceof Collection) {
               if (((Collection)userInfo).isEmpty()) {
                  return;
               }

               Analytics.getInstance().trackEvent("home_block_click");
               UserHomePageActivity.getViewModel(this.fragment.activity).blockUser(UserHomePageActivity.getUserId(this.fragment.activity), userInfo.in_block == 0 ? 1 : 0);
            } else if (userInfo instanceof Map) {
               if (((Map)userInfo).isEmpty()) {
                  return;
               }

               Analytics.getInstance().trackEvent("home_block_click");
               UserHomePageActivity.getViewModel(this.fragment.activity).blockUser(UserHomePageActivity.getUserId(this.fragment.activity), userInfo.in_block == 0 ? 1 : 0);
            } else {
               Analytics.getInstance().trackEvent("home_block_click");
               UserHomePageActivity.getViewModel(this.fragment.activity).blockUser(UserHomePageActivity.getUserId(this.fragment.activity), userInfo.in_block == 0 ? 1 : 0);
            }
         }
      } else {
         // When not logged in, hands off to the login flow with event code 1 instead of blocking.
         LoginManager.getInstance().onLoginEvent(1);
      }

   }

   @Override
   public void onReport() {
      LoginManager instance = LoginManager.getInstance();
      if (instance.isLoggedIn()) {
         // Report does not read user info, so it works even when the info is not loaded.
         UserHomePageActivity.getViewModel(this.fragment.activity).report(UserHomePageActivity.getUserId(this.fragment.activity));
      } else {
         LoginManager.getInstance().onLoginEvent(1);
      }

   }

   public BlockClickListener(UserHomeFragment fragment) {
      this.fragment = fragment;
   }
}
