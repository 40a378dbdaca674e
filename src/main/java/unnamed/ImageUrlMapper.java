package unnamed;

import com.facebook.internal.Utility;
import com.facebook.share.model.SharePhoto;

/**
 * Maps a spec to the string form of its image URL. A null URL throws NullPointerException.
 */
public final class ImageUrlMapper implements Utility.Mapper<SharePhoto, String> {
    @Override
    public String apply(SharePhoto imageSpec) {
        return imageSpec.getImageUrl().toString();
    }
}
