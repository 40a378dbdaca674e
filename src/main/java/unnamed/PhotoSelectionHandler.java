/*
 * Abstract callback that subclasses implement to receive one selected Photo.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public abstract class PhotoSelectionHandler {

    public abstract void onPhotoSelected(Photo photo);
}
