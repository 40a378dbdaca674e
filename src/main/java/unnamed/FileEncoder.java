package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;

/**
 * Declares no checked exceptions, so callers learn the outcome from the returned boolean.
 */
public interface FileEncoder<T> {
    /**
     * Encodes the given data into the given file.
     *
     * @param data The data to write.
     * @param file The File to write the data to.
     * @param options The options to apply when encoding.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
