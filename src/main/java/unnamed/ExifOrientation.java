package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the rotation a JPEG's EXIF data asks for, so a compressed picture keeps its upright view.
 */
public enum ExifOrientation {
    SINGLE;

    /**
     * Whether the picture carries a rotation other than none.
     */
    public boolean hasOrientation(InputStream in) {
        return getOrientation(in) != 0;
    }

    /**
     * The rotation in degrees (0, 90, 180 or 270); 0 when the stream has no EXIF data.
     */
    public int getOrientation(InputStream in) {
        try {
            ExifInterface exif = new ExifInterface(in);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            FileUtils2.closeQuietly(in);
        }
    }
}
