package unnamed;

import android.os.Bundle;

public final class ShareBundleMapper implements UriFactory.Mapper<ShareRequest.Info, Bundle> {
  @Override
  public Bundle apply(ShareRequest.Info info) {
    Bundle bundle = new Bundle();

    // uri is always put; the extension key is left out when no extension is found.
    bundle.putString("uri", info.getUri());

    String extension = FileUtils.getExtension(info.getFile());
    if (extension != null) UriFactory.putString(bundle, "extension", extension);

    return bundle;
  }
}
