/*
 * Permission result callback tied to a LoginRequiredClick and its MatchTabFragment. A grant
 * reloads matches on that fragment. A denial logs an analytics event and shows a permission-failed
 * dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obnotro.seeme.mvvm.match.MatchTabFragment;

import java.util.List;

public final class MatchPermissionCallback implements PermissionCallback2 {
   public final LoginRequiredClick this$0;

   @Override
   public void onGranted(List<String> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      MatchTabFragment.reloadMatches(this.this$0.args);
   }

   @Override
   public void onDenied(List<String> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Analytics.getInstance().trackEvent("chat_start_send_agree_failed_no_permission");
      MatchTabFragment fragment = this.this$0.args;
      // The dialog is built with request code 1001 and a retry click handler, shown at once, and
      // the shown dialog is stored on the fragment.
      MatchTabFragment.setPermissionDialog(fragment,
            PermissionUtils.buildPermissionFailedDialog(fragment.getActivity(), 1001, PermissionRetryClick.INSTANCE).show());
   }

   public MatchPermissionCallback(LoginRequiredClick loginClick) {
      this.this$0 = loginClick;
   }
}
