package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers of the popups: saving a viewed image to the gallery, and keeping a popup above the soft
 * keyboard.
 */
public final class ActivityTracker {
    /** The context of the last image save. */
    public static Context mContext;
    /** The part of the window the navigation bar hides; it does not count as keyboard. */
    public static int decorViewDelta;
    public static final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    /**
     * Saves the image at uri, as the loader has it, to the gallery off the main thread; the result
     * is shown as a toast.
     */
    public static void saveImage(Context context, XPopupImageLoader imageLoader, Object uri) {
        mContext = context;
        saveExecutor.execute(new ImageSaveTask(imageLoader, uri, new Handler(Looper.getMainLooper())));
    }

    /**
     * The extension for an image whose first bytes, in hex, are header.
     */
    public static String getImageExtension(String header) {
        if (header.startsWith("FFD8FF")) {
            return "jpeg";
        } else if (header.startsWith("89504E47")) {
            return "png";
        } else if (header.startsWith("47494638")) {
            return "gif";
        } else if (header.startsWith("52494646") && header.length() >= 24 && header.startsWith("57454250", 16)) {
            return "webp";
        }
        return "jpeg";
    }

    public static void copyStream(File file, InputStream in) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * How much of the activity's window the soft keyboard now hides, in pixels; 0 when it is
     * closed.
     */
    public static int getTaskCount(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int delta = Math.abs(decorView.getBottom() - visible.bottom);
        int navigationBar = 0;
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id != 0) {
            navigationBar = activity.getResources().getDimensionPixelSize(id);
        }
        if (delta <= navigationBar) {
            decorViewDelta = delta;
            return 0;
        }
        return delta - decorViewDelta;
    }

    /**
     * Moves the popup up just enough for its content to stay above a keyboard this high.
     */
    public static void trackPopup(int keyboardHeight, BasePopupView popupView) {
        View content = popupView.getChildCount() > 0 ? popupView.getChildAt(0) : popupView;
        int[] location = new int[2];
        content.getLocationInWindow(location);
        int contentBottom = location[1] + content.getHeight() - (int) popupView.getTranslationY();
        int overlap = contentBottom - (popupView.getRootView().getHeight() - keyboardHeight);
        if (overlap > 0) {
            popupView.animate().translationY(-overlap).setDuration(200).start();
        }
    }
}
