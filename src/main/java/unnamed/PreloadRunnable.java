package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Reads the emoticon icons at the given paths into the ImageManager's cache, off the main
 * thread. GIF icons are read only when showGif is set.
 */
public final class PreloadRunnable implements Runnable {
    public final Context context;
    public final boolean showGif;
    public final List<UriInfo> data;

    public PreloadRunnable(Context context, boolean showGif, List<UriInfo> data) {
        this.context = context;
        this.showGif = showGif;
        this.data = data;
    }

    @Override
    public void run() {
        ImageManager manager = ImageManager.getInstance(context);
        for (UriInfo info : data) {
            String path = info.getPath();
            if (path != null && (showGif || !path.toLowerCase().endsWith(".gif"))) {
                manager.getDrawable(path);
            }
        }
    }
}
