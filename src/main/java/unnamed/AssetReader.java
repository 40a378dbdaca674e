/*
 * Loads a text file from the app's assets through the given Resources and decodes it as UTF-8. If
 * anything fails, the error is printed and null is returned.
 */
package unnamed;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AssetReader {
    public static String readAssetText(String filePath, Resources res) {
        String replaceAll = null;
        try {
            InputStream is = res.getAssets().open(filePath);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            int data;
            while ((data = is.read()) != -1) {
                bout.write(data);
            }
            byte[] buffer = bout.toByteArray();
            bout.close();
            is.close();
            replaceAll = new String(buffer, "UTF-8");
            // Only CR LF pairs are replaced, so "a\r\nb" becomes "a\nb" and a lone \r is kept.
            replaceAll = replaceAll.replaceAll("\\r\\n", "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replaceAll;
    }
}
