/*
 * Supplies share dialog parameters for one pending call: both getters build a Bundle from the same
 * call id, share content and boolean flag, one in the legacy native format and one in the current
 * native format. The call id is read from the request each time a getter runs.
 */
package unnamed;

import android.os.Bundle;
import com.facebook.share.model.ShareContent;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;

public class ShareBundleProvider implements DialogPresenter.ParameterProvider {
   public final FacebookDialogBase.ModeHandler outer;
   public final PendingActivityResult callRequest;
   public final ShareContent content;
   public final boolean enabled;

   public ShareBundleProvider(FacebookDialogBase.ModeHandler outer, PendingActivityResult callRequest, ShareContent content, boolean enabled) {
      this.outer = outer;
      this.callRequest = callRequest;
      this.content = content;
      this.enabled = enabled;
   }

   @Override
   public Bundle getLegacyParameters() {
      return LegacyNativeDialogParameters.create(this.callRequest.getCallId(), this.content, this.enabled);
   }

   @Override
   public Bundle getParameters() {
      return NativeDialogParameters.create(this.callRequest.getCallId(), this.content, this.enabled);
   }
}
