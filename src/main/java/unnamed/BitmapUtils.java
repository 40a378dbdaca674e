package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Bitmap sizes the system asks for.
 */
public final class BitmapUtils {
    /** The bitmap at the size of a notification's large icon. */
    public static Bitmap scaleLargeIcon(Context context, Bitmap bitmap) {
        Resources res = context.getResources();
        int width = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int height = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
