/*
 * Adapts Glide's bitmap and array pools to the GIF decoder's provider interface, so decoded frames
 * and scratch buffers are borrowed from and returned to shared pools. Bitmaps always go through
 * pool, while byte and int arrays use arrayPool only when one was supplied and otherwise are
 * plainly allocated.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.gifdecoder.GifDecoder;

public final class BitmapPoolAdapter implements GifDecoder.BitmapProvider {
   public final BitmapPool pool;
   @Nullable
   public final ArrayPool arrayPool;

   @Override
   @NonNull
   public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
      return pool.get(width, height, config);
   }

   @Override
   @NonNull
   public byte[] obtainByteArray(int size) {
      ArrayPool arrayPool = this.arrayPool;
      // Without an array pool each request gets a fresh zeroed array of exactly size elements.
      if(arrayPool == null) {
         return new byte[size];
      }
      return arrayPool.get(size, byte[].class);
   }

   @Override
   @NonNull
   public int[] obtainIntArray(int size) {
      ArrayPool arrayPool = this.arrayPool;
      if(arrayPool == null) {
         return new int[size];
      }
      return arrayPool.get(size, int[].class);
   }

   @Override
   public void release(@NonNull Bitmap bitmap) {
      pool.put(bitmap);
   }

   @Override
   public void release(@NonNull byte[] bytes) {
      ArrayPool arrayPool = this.arrayPool;
      // With no array pool there is nowhere to return the array, so it is simply dropped and left
      // for garbage collection.
      if(arrayPool == null) {
         return;
      }
      arrayPool.put(bytes);
   }

   @Override
   public void release(@NonNull int[] array) {
      ArrayPool arrayPool = this.arrayPool;
      // Same no-pool rule as the byte array release: the array is dropped.
      if(arrayPool == null) {
         return;
      }
      arrayPool.put(array);
   }

   public BitmapPoolAdapter(BitmapPool pool, @Nullable ArrayPool arrayPool) {
      this.pool = pool;
      this.arrayPool = arrayPool;
   }
}
