/*
 * Lets a Glide ImageHeaderParser read the image type from a held ByteBuffer through the image-type
 * callback.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageTypeResolver implements ImageTypeReaders.ImageTypeCallback {
   public final ByteBuffer buffer;

   public ByteBufferImageTypeResolver(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
      // The buffer is passed as stored, and any IOException from the parser reaches the caller.
      return parser.getType(this.buffer);
   }
}
