package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * The photos picked so far, in the order they were picked.
 */
public final class SelectionManager {
    public static final ArrayList<Photo> photos = new ArrayList<>();

    /**
     * Adds the photo to the selection; 0 means it was added.
     */
    public static int canSelect(Photo photo) {
        photo.selected = true;
        photos.add(photo);
        return 0;
    }

    public static void remove(Photo photo) {
        photo.selected = false;
        photos.remove(photo);
    }

    public static int count() {
        return photos.size();
    }
}
