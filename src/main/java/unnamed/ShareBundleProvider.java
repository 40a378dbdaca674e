package unnamed;

import android.os.Bundle;
import com.facebook.share.model.ShareContent;

/**
 * Supplies share parameters for one call. The same call id, content and flag feed both the legacy
 * and the native bundle formats.
 */
public class ShareBundleProvider implements DialogPresenterHelper.ParameterProvider {
   public final ShareDialogController.NativeHandler outer;
   public final PendingActivityResult callRequest;
   public final ShareContent content;
   public final boolean enabled;

   public ShareBundleProvider(ShareDialogController.NativeHandler outer, PendingActivityResult callRequest, ShareContent content, boolean enabled) {
      this.outer = outer;
      this.callRequest = callRequest;
      this.content = content;
      this.enabled = enabled;
   }

   @Override
   public Bundle getLegacyParameters() {
      // Each call builds a new bundle.
      return LegacyShareParams.create(this.callRequest.getCallId(), this.content, this.enabled);
   }

   @Override
   public Bundle getParameters() {
      return NativeShareParams.create(this.callRequest.getCallId(), this.content, this.enabled);
   }
}
