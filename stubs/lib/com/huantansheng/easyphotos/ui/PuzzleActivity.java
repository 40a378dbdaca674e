// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), not served by any registry here: only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins the given photos into one picture, stacked top to bottom at a common width, and shows it.
 */
public class PuzzleActivity extends Activity {
    public static final String EXTRA_PHOTOS = "easyPhotosPuzzle";
    private static final int REQUEST_PERMISSION = 12;

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        String[] permissions = getRequiredPermissions();
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(this);
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(this);
        }
    }

    public String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Decodes the photos off the main thread and shows them joined. */
    public static void onPermissionGranted(PuzzleActivity activity) {
        Intent intent = activity.getIntent();
        ArrayList<Photo> photos = intent.getParcelableArrayListExtra(EXTRA_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            return;
        }
        new Thread(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (Photo photo : photos) {
                Bitmap bitmap = loadBitmap(activity, photo.path, photo.uri);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
            // The pictures are stacked top to bottom in this stub. The library's puzzle screen
            // instead lays the photos out in a chosen template that can be edited.
            Bitmap joined = join(bitmaps);
            activity.runOnUiThread(() -> activity.imageView.setImageBitmap(joined));
        }).start();
    }

    /** Shows this photo in place of the joined ones. */
    public void replace(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /** Decodes an image from its URI, or from its file path when there is no URI, at most 1080 px wide. */
    public static Bitmap loadBitmap(Activity activity, String path, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(activity, path, uri, options);
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > 1080) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return decode(activity, path, uri, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decode(Activity activity, String path, Uri uri, BitmapFactory.Options options) throws Exception {
        if (uri == null) {
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static Bitmap join(List<Bitmap> bitmaps) {
        if (bitmaps.isEmpty()) {
            return null;
        }
        int width = bitmaps.get(0).getWidth();
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            height += bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
        }
        Bitmap joined = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            int scaledHeight = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
            canvas.drawBitmap(bitmap, null, new android.graphics.Rect(0, top, width, top + scaledHeight), null);
            top += scaledHeight;
        }
        return joined;
    }
}
