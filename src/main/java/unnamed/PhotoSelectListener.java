/*
 * Starts an image load for each photo in a selection result, at quality 100, with a
 * non-empty-string validator and a QuickReplyPhotoListener bound to this listener as callback. A
 * null list does nothing, and an empty list starts no loads.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoSelectListener extends PhotoResultCallback {
    /**
     * Held so the loader is built against this activity, and so each QuickReplyPhotoListener can
     * reach it through this listener.
     */
    public final QuickReplyActivity activity;

    public PhotoSelectListener(QuickReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        if (photos != null) {
            Iterator<Photo> iterator = photos.iterator();

            while(iterator.hasNext()) {
                Photo photo = iterator.next();
                Logger3.d("origin path=" + photo);
                // A new builder per photo, so each photo gets its own load and callback; the
                // isOriginal flag is not read.
                ImageLoader.Builder builder = ImageLoader.with(this.activity);
                builder.load(photo.path);
                builder.setQuality(100);
                builder.setValidator(NonEmptyStringCheck.INSTANCE);
                builder.setCallback(new QuickReplyPhotoListener(this));
                builder.show();
            }
        }

    }
}
