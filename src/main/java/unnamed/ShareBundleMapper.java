/*
 * Maps a Facebook SDK attachment to a Bundle that holds its attachment URL under "uri" and, when
 * one can be derived from the original URI, its extension under "extension".
 */
package unnamed;

import android.os.Bundle;
import com.facebook.internal.NativeAppCallAttachmentStore;
import com.facebook.internal.Utility;
import com.facebook.share.internal.ShareInternalUtility;

public final class ShareBundleMapper implements Utility.Mapper<NativeAppCallAttachmentStore.Attachment, Bundle> {
  @Override
  public Bundle apply(NativeAppCallAttachmentStore.Attachment info) {
    Bundle bundle = new Bundle();

    bundle.putString("uri", info.getAttachmentUrl());

    String extension = ShareInternalUtility.getUriExtension(info.getOriginalUri());
    // The null check keeps a missing extension out of the bundle; the "uri" entry is written in
    // every case.
    if (extension != null) Utility.putNonEmptyString(bundle, "extension", extension);

    return bundle;
  }
}
