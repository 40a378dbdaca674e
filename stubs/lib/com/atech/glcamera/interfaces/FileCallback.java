// Stand-in for glcamera (com.atech.glcamera), not served by any registry here: only the members this app calls.
package com.atech.glcamera.interfaces;

import java.io.File;

/**
 * Told the file a finished recording was written to.
 */
public interface FileCallback {
    void onData(File file);
}
