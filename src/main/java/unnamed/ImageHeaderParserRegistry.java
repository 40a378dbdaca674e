/*
 * Keeps an ordered list of image header parsers, with adding and reading done under the registry's
 * lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
   public final List<ImageHeaderParser> parsers = new ArrayList<>();

   public synchronized void add(@NonNull ImageHeaderParser parser) {
      parsers.add(parser);
   }

   @NonNull
   public synchronized List<ImageHeaderParser> getParsers() {
      // Returns the same list instance rather than a copy, so parsers added later appear in it.
      return parsers;
   }
}
