/*
 * Nickname dialog save callback that writes the saved text into the nickname view of host.this$0.
 */
package unnamed;

import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

public final class NicknameListener implements DialogFactory.NicknameSaveListener {
   public final UserInfoEditHost host;

   @Override
   public final void onSave(String str) {
      UserInfoEditActivity.getNicknameView(host.this$0).setText(str);
   }

   public NicknameListener(UserInfoEditHost infoEditHost) {
      this.host = infoEditHost;
   }
}
