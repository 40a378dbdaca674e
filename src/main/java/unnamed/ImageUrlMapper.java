/*
 * Maps an ImageSpec to the string form of its image URL through the Utility.Mapper interface.
 */
package unnamed;

import com.facebook.internal.Utility;

public final class ImageUrlMapper implements Utility.Mapper<ImageSpec, String> {
    @Override
    public String apply(ImageSpec imageSpec) {
        return imageSpec.getImageUrl().toString();
    }
}
