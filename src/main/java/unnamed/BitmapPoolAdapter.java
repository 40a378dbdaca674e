package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BitmapPoolAdapter implements FrameDecoder.BitmapProvider {
   public final BitmapPool pool;
   @Nullable
   public final ArrayPool arrayPool;

   @Override
   @NonNull
   public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
      return pool.get(width, height, config);
   }

   @Override
   @NonNull
   public byte[] getByteArray(int size) {
      ArrayPool arrayPool = this.arrayPool;
      if(arrayPool == null) {
         return new byte[size];
      }
      return arrayPool.get3(size, byte[].class);
   }

   @Override
   @NonNull
   public int[] getIntArray(int size) {
      ArrayPool arrayPool = this.arrayPool;
      if(arrayPool == null) {
         return new int[size];
      }
      return arrayPool.get3(size, int[].class);
   }

   @Override
   public void releaseBitmap(@NonNull Bitmap bitmap) {
      pool.put(bitmap);
   }

   @Override
   public void releaseByteArray(@NonNull byte[] bytes) {
      ArrayPool arrayPool = this.arrayPool;
      if(arrayPool == null) {
         return;
      }
      arrayPool.put(bytes);
   }

   @Override
   public void releaseIntArray(@NonNull int[] array) {
      ArrayPool arrayPool = this.arrayPool;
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
