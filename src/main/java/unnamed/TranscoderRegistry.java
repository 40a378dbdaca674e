package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Finds the {@link ResourceTranscoder} that converts resources of one class to another.
 */
public class TranscoderRegistry {

    /**
     * Every method here reads or changes this list under the registry's lock.
     */
    public final List<TranscoderEntry<?, ?>> transcoderEntries =
            new ArrayList<>();

    /**
     * Returns a list of registered class for which resources of the {@code dataClass} can be
     * transcoded.
     *
     * <p>If {@code dataClass} is already assignable to {@code transcodeClass}, {@code transcodeClass}
     * will be the single class returned.
     *
     * @param dataClass      The current resource data class (such as {@link android.graphics.Bitmap}.
     * @param transcodeClass The desired transcoded class (such as
     *                       {@link android.graphics.drawable.BitmapDrawable}).
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        // The list is empty when nothing matches. Each matching entry adds transcodeClass again,
        // so it can repeat.
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // If we directly want to decode and can find the appropriate type, return immediately.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoderEntries) {
            if (entry.matches(dataClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }

    /** Returns the first registered {@link ResourceTranscoder} able to convert the resource data class. */
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        // If we directly want to decode and can find the appropriate type, return immediately.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            // No registered transcoder is consulted when the data already is the requested type.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        // Entries are checked in registration order, so the first match wins over later ones.
        for (TranscoderEntry<?, ?> entry : transcoderEntries) {
            if (entry.matches(dataClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Throws rather than returning null, so callers always get a usable transcoder.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + dataClass + " to " + transcodeClass);
    }

    /**
     * Adds the given {@link ResourceTranscoder} to the end of the existing list of registered {@link
     * ResourceTranscoder ResourceTranscoders}.
     *
     * @param decodedClass The class to be translated from
     * @param encodedClass The class to be translated to
     * @param transcoder   The {@link ResourceTranscoder} to add
     */
    public synchronized <Z, R> void register(
            @NonNull Class<Z> decodedClass,
            @NonNull Class<R> encodedClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Appended last, so any earlier entry that also matches is chosen before this one.
        transcoderEntries.add(new TranscoderEntry<>(decodedClass, encodedClass, transcoder));
    }

    private static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resultClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> sourceClass,
                @NonNull Class<R> resultClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }

        /**
         * The entry's source must accept the data class and its result must fit the request. For
         * example, a Bitmap to BitmapDrawable entry matches a request for Bitmap to Drawable.
         */
        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> transcodedClass) {
            return sourceClass.isAssignableFrom(dataClass)
                    && transcodedClass.isAssignableFrom(resultClass);
        }
    }
}
