/*
 * Holds an encoder, the data and its options so a Glide disk cache can write that data to a file
 * the cache picks, with encoding put off until write is called.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

public class DataEncoderWriter<DataType> implements DiskCache.Writer {
   public final FileEncoder<DataType> encoder;
   public final DataType data;
   public final Options options;

   public DataEncoderWriter(FileEncoder<DataType> encoder, DataType data, Options options) {
      this.encoder = encoder;
      this.data = data;
      this.options = options;
   }

   @Override
   public boolean write(@NonNull File file) {
      // The encoder's boolean result goes back to the disk cache as whether the write succeeded.
      return this.encoder.encode(this.data, file, this.options);
   }
}
