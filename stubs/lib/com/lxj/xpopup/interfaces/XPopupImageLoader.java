// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry here: only the members this app calls.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/**
 * Loads the image at a position of an image viewer popup into its view.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
