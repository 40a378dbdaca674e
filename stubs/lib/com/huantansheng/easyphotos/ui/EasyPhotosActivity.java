// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), not served by any registry here: only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The album: a grid of the device's images (or videos) of the requested types; the user ticks up
 * to the maximum count and "Done" hands the picked Photos back as the activity result under
 * RESULT_PHOTOS. Without the storage permission it shows why and a button to ask again.
 */
public class EasyPhotosActivity extends FragmentActivity {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    private static final String EXTRA_MIME_TYPES = "easyPhotosMimeTypes";
    private static final String EXTRA_MAX_COUNT = "easyPhotosMaxCount";
    private static final int REQUEST_PERMISSION = 11;

    private final ArrayList<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> selected = new ArrayList<>();
    private PhotosAdapter photosAdapter;
    private LinearLayout permissionView;
    private TextView permissionTextView;
    private RecyclerView recyclerView;
    private int maxCount;

    /** Opens the album for up to maxCount items of the given MIME types (e.g. "image/png", "video/*"). */
    public static void start(Activity activity, int requestCode, int maxCount, String... mimeTypes) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The same, with the result going to the fragment. */
    public static void start(Fragment fragment, int requestCode, int maxCount, String... mimeTypes) {
        Intent intent = new Intent(fragment.requireContext(), EasyPhotosActivity.class);
        intent.putExtra(EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithResult());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        permissionView = new LinearLayout(this);
        permissionView.setOrientation(LinearLayout.VERTICAL);
        permissionView.setGravity(Gravity.CENTER);
        permissionTextView = new TextView(this);
        permissionView.addView(permissionTextView);
        permissionView.setVisibility(android.view.View.GONE);
        root.addView(permissionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photosAdapter = new PhotosAdapter();
        recyclerView.setAdapter(photosAdapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (hasPermissions()) {
            onPermissionGranted(this);
        } else {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(), REQUEST_PERMISSION);
        }
    }

    public String[] getRequiredPermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private boolean hasPermissions() {
        for (String permission : getRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (hasPermissions()) {
            onPermissionGranted(this);
        } else {
            permissionTextView.setText("Storage permission is needed to pick photos.");
            permissionView.setOnClickListener(v -> ActivityCompat.requestPermissions(this, getRequiredPermissions(), REQUEST_PERMISSION));
            permissionView.setVisibility(android.view.View.VISIBLE);
            recyclerView.setVisibility(android.view.View.GONE);
        }
    }

    /** Hides the permission message and fills the grid from the device's media. */
    public static void onPermissionGranted(EasyPhotosActivity activity) {
        activity.permissionView.setVisibility(android.view.View.GONE);
        activity.recyclerView.setVisibility(android.view.View.VISIBLE);
        activity.photos.clear();
        activity.photos.addAll(activity.queryMedia());
        activity.photosAdapter.notifyDataSetChanged();
    }

    /**
     * The stub shows one flat list of every matching item, newest first, with none of the
     * library's album folders, camera cell or preview screen.
     */
    private List<Photo> queryMedia() {
        String[] mimeTypes = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
        List<Photo> result = new ArrayList<>();
        Uri collection = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, "duration"};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String type = cursor.getString(5);
                if (type == null || !accepts(mimeTypes, type)) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(type.startsWith("video")
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                result.add(new Photo(cursor.getString(1), uri, cursor.getString(2), cursor.getLong(3),
                        cursor.getLong(4), type, cursor.getLong(6)));
            }
        } catch (RuntimeException e) {
            android.util.Log.e("EasyPhotos", "cannot read the media store", e);
        }
        return result;
    }

    private static boolean accepts(String[] mimeTypes, String type) {
        if (mimeTypes == null || mimeTypes.length == 0) {
            return type.startsWith("image/");
        }
        for (String mimeType : mimeTypes) {
            if (mimeType.endsWith("/*") ? type.startsWith(mimeType.substring(0, mimeType.length() - 1)) : mimeType.equals(type)) {
                return true;
            }
        }
        return false;
    }

    private void toggle(Photo photo, int position) {
        if (photo.selected) {
            photo.selected = false;
            selected.remove(photo);
        } else if (selected.size() < maxCount) {
            photo.selected = true;
            selected.add(photo);
        }
        photosAdapter.notifyItemChanged(position);
        if (maxCount == 1 && photo.selected) {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(RESULT_PHOTOS, new ArrayList<>(selected));
        setResult(selected.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }

    public RecyclerView.Adapter<?> getPhotosAdapter() {
        return photosAdapter;
    }

    public TextView getPermissionTextView() {
        return permissionTextView;
    }

    public LinearLayout getPermissionView() {
        return permissionView;
    }

    private class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Photo photo = photos.get(position);
            ImageView image = (ImageView) holder.itemView;
            // Each cell decodes its image with ImageView.setImageURI on the main thread, whereas
            // the library loads thumbnails through the ImageEngine that the app passes to
            // EasyPhotos.createAlbum.
            image.setImageURI(photo.uri);
            image.setColorFilter(photo.selected ? Color.argb(0x80, 0, 0x80, 0xFF) : Color.TRANSPARENT);
            image.setOnClickListener(v -> toggle(photo, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
