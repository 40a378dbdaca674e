/*
 * Configures and opens the EasyPhotos picker, then delivers what was picked. create stores the
 * image engine in the static PhotoConfig, and the setters fill this loader's fields. setCallback
 * must come after the setters because it reads them: it copies the count and media flags into
 * PhotoConfig, attaches a headless ResultFragment and starts the picker from that fragment. The
 * fragment receives the activity result, detaches itself, drops photos larger than maxSize and
 * passes the rest to the callback. PhotoConfig and adListener are static, so the settings from the
 * most recent open apply across the process.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.ad.AdListener;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Opens the photo picker with the choices set on it; setCallback opens it, and the callback gets
 * the picked photos.
 */
public final class PhotoLoader {
    /**
     * Used both to start the picker and to check the result, so results with any other request
     * code are ignored.
     */
    public static final int REQUEST_CODE = 0x4EA;
    public static AdListener adListener;

    public final FragmentActivity activity;
    public boolean showCamera;
    public String authority;
    public boolean crop;
    public boolean compress;
    /**
     * By default any image type may be picked, which also turns GIFs on in setCallback.
     */
    public String[] mimeTypes = {"image/*"};
    public boolean multiSelect = true;
    /** Largest file, in bytes, that may be picked; 0 for any size. */
    public long maxSize;
    public int maxCount = 1;

    public PhotoLoader(FragmentActivity activity, boolean showCamera) {
        this.activity = activity;
        this.showCamera = showCamera;
    }

    public static PhotoLoader create(FragmentActivity activity, boolean showCamera, PhotoCallback engine) {
        PhotoConfig.callback = engine;
        return new PhotoLoader(activity, showCamera);
    }

    public static void register(AdListener listener) {
        adListener = listener;
    }

    /** The FileProvider authority for files the picker makes. */
    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setFileProvider(String authority) {
        setAuthority(authority);
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setMimeTypes(String... mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    /** "image" or "video": every file of that kind. */
    public void setMediaType(String mediaType) {
        this.mimeTypes = new String[]{mediaType + "/*"};
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Opens the picker; the callback gets the photos picked, unless none were.
     */
    public void setCallback(PhotoResultCallback callback) {
        // For example, multiSelect with maxCount 9 gives 9, and with maxCount 0 Math.max lifts it
        // to 1. With multiSelect false the count is 1 whatever maxCount is.
        PhotoConfig.count = multiSelect ? Math.max(1, maxCount) : 1;
        // The flags are reset before the loop because PhotoConfig is static and would otherwise
        // keep the previous open's settings.
        PhotoConfig.videoEnabled = false;
        PhotoConfig.gifEnabled = false;
        for (String mimeType : mimeTypes) {
            PhotoConfig.videoEnabled |= mimeType.startsWith("video");
            PhotoConfig.gifEnabled |= mimeType.endsWith("gif") || mimeType.equals("image/*");
        }
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.maxSize = maxSize;
        // The commit runs synchronously, so the fragment is attached before the picker is started
        // from it and can receive the result.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PhotoLoader").commitNowAllowingStateLoss();
        EasyPhotosActivity.start(fragment, REQUEST_CODE, PhotoConfig.count, mimeTypes);
    }

    /**
     * Receives the picker's result for the activity that opened it.
     */
    public static final class ResultFragment extends Fragment {
        public PhotoResultCallback callback;
        public long maxSize;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The fragment removes itself before it checks the result, so a cancel or missing data
            // still detaches it.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || callback == null) {
                return;
            }
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotosActivity.RESULT_PHOTOS);
            if (photos == null) {
                return;
            }
            Iterator<Photo> iterator = photos.iterator();
            while (iterator.hasNext()) {
                Photo photo = iterator.next();
                // For example, maxSize 5000000 drops a 6000000-byte photo and keeps a 4000000-byte
                // one, while maxSize 0 keeps every photo. Iterator.remove lets the list shrink
                // during the loop.
                if (maxSize > 0 && photo.size > maxSize) {
                    iterator.remove();
                }
            }
            if (!photos.isEmpty()) {
                // When every photo was filtered out, the callback is not called at all.
                callback.onResult(photos, false);
            }
        }
    }
}
