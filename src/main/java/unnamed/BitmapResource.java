/*
 * Wraps a decoded Bitmap as a Glide Resource tied to the BitmapPool it came from. getSize reports
 * the bitmap's byte size, initialize prepares the bitmap before drawing, and recycle hands the
 * bitmap back to the pool instead of dropping it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;

public class BitmapResource implements Resource<Bitmap>, Initializable {

	public final Bitmap bitmap;

	public final BitmapPool bitmapPool;

	public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
		this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
		this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
	}

	@Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // A null bitmap yields a null resource instead of reaching the constructor's null checks
        // and throwing.
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

	@NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

	@NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

	@Override
    public int getSize() {
        return Util.getBitmapByteSize(bitmap);
    }

	@Override
    public void initialize() {
        bitmap.prepareToDraw();
    }

	@Override
    public void recycle() {
        // After this call the pool may hand the same bitmap to other users, so earlier results of
        // get() should no longer be drawn.
        bitmapPool.put(bitmap);
    }
}
