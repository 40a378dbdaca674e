// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry here: only the members this app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads the image at a position of an image viewer popup into its view.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);

    /** The image at url as a local file (e.g. from the image cache), for saving it; null if it cannot be had. */
    File getImageFile(Context context, Object url);
}
