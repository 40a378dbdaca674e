/*
 * Builds, once at class load, a table from each Glide ImageType ordinal to a fixed case number
 * from 1 to 6, so a switch can branch on image type.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

// Maps ImageType constants to the case numbers of a switch.
public class ImageTypeSwitchMap {
    /**
     * Sized to every ImageType constant; any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$ImageType = new int[ImageType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that skips only its own entry.
        try {
            $SwitchMap$unnamed$ImageType[ImageType.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.PNG_A.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.WEBP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.WEBP_A.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ImageType[ImageType.JPEG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
