/*
 * Hands activity results to the Facebook share handling: onActivityResult passes the stored
 * request code, result code and intent to ShareInternalUtility.handleActivityResult with the
 * processor obtained for a null callback.
 */
package unnamed;

import android.content.Intent;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.ShareInternalUtility;

public final class ActivityResultAdapter implements CallbackManagerImpl.Callback {

  public final int requestCode;

  public ActivityResultAdapter(int requestCode) {
    this.requestCode = requestCode;
  }

  @Override
  public boolean onActivityResult(int resultCode, Intent data) {
    return ShareInternalUtility.handleActivityResult(this.requestCode, resultCode, data,
        ShareInternalUtility.getShareResultProcessor(null));
  }
}
