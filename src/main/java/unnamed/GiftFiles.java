/*
 * Builds file paths for gift assets under a ".gift" folder in the app's external cache directory,
 * which is resolved once when the class loads. Each gift key gets its own subfolder, and number
 * images come from the app's assets.
 */
package unnamed;

import android.util.Log;

import com.obnotro.seeme.core.App;

import java.io.File;

public class GiftFiles {
    public static final String giftDirectory;

    static {
        giftDirectory = FileUtils.getExternalCacheDir(App.getInstance()).getAbsolutePath()
                + File.separator + ".gift" + File.separator;
    }


    public static String getGiftVideoPath(String giftKey) {
        // For the key "rose" this gives <cache>/.gift/rose/rose.mp4.
        return giftDirectory + giftKey + File.separator + giftKey + ".mp4";
    }

    public static File getGiftFile(String giftKey) {
        String resPath = getGiftVideoPath(giftKey);
        File file = new File(resPath);
        if (FileUtils.fileExists(file)) {
            return file;
        } else {
            Log.e("www", "文件不存在");
            // Callers must handle null when the video file is not present yet.
            return null;
        }
    }

    public static String getNumberImageUrl(int i) {
        return "file:///android_asset/gift_numbers/nums_" + i + ".webp";
    }

    public static String prepareGiftPath(String giftKey) {
        String saveDir = giftDirectory + giftKey + File.separator;
        String fileName = giftKey + ".gift";

        File saveDirFile = new File(saveDir);
        FileUtils2.createDirectory(saveDirFile);

        File destFile = new File(saveDirFile, fileName);
        // Only the folder is prepared here and nothing is written; the returned path points at
        // <key>.gift inside that folder.
        return destFile.getAbsolutePath();
    }
}
