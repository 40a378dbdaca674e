/*
 * Options go into one shared instance before start. Start wraps the head picture's URL in a single
 * ImageInfo, used as both thumbnail and original, and opens the preview at index.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;

/**
 * Shows a user's head picture full screen in the image preview. Each use sets its options again
 * before start.
 */
public final class MediaViewer {
    /**
     * Since the instance is shared, head and index stay set from the last use until they are set
     * again.
     */
    public static final MediaViewer INSTANCE = new MediaViewer();

    public Context context;
    public int index;
    public String head;
    public boolean muted;
    public boolean preview;
    public boolean autoStart;

    public static MediaViewer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * Does nothing without a context or a picture.
     */
    public void start() {
        if (context == null || TextUtils.isEmpty(head)) {
            return;
        }
        ImageInfo info = new ImageInfo();
        info.setThumbnailUrl(head);
        info.setOriginUrl(head);
        ArrayList<ImageInfo> images = new ArrayList<>();
        images.add(info);
        ImagePreviewActivity.start(context, images, index);
        // Clearing the context means the instance does not keep the caller alive, and a second
        // start without setContext returns without showing anything.
        context = null;
    }
}
