/*
 * Saves a file through the loader and reports progress on the loader's Handler. A message with
 * what 1 goes out before the save starts. Then either a message with what 0 carrying the saved
 * File, or one with what 2 carrying the IOException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileSaveRunnable implements Runnable {

    public final FileSaveCallback callback;
    public final Context context;
    public final ImageLoader loader;

    public FileSaveRunnable(ImageLoader loader, Context context, FileSaveCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ImageLoader.getHandler(this.loader).sendMessage(ImageLoader.getHandler(this.loader).obtainMessage(1));
            File file = ImageLoader.saveFile(this.loader, context, callback);
            // Reached only if saveFile returns without throwing; exceptions other than IOException
            // propagate and send no message.
            ImageLoader.getHandler(this.loader).sendMessage(ImageLoader.getHandler(this.loader).obtainMessage(0, file));
        } catch (IOException e) {
            ImageLoader.getHandler(this.loader).sendMessage(ImageLoader.getHandler(this.loader).obtainMessage(2, e));
        }
    }
}
