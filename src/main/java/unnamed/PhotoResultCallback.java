/*
 * Abstract callback that receives a list of Photo results and an isOriginal flag.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class PhotoResultCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
