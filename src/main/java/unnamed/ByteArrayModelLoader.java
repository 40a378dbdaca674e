/*
 * Glide model loader that serves byte[] models with no I/O. buildLoadData pairs a key wrapping the
 * array with a fetcher that passes the array to a converter. The two factories choose the output
 * type, ByteBuffer or InputStream, by handing themselves to the matching converter. Conversion
 * runs synchronously inside loadData, and every result is reported as DataSource.LOCAL.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A {@link ModelLoader} for byte[] models that turns the bytes into data of type Data.
 *
 * @param <Data> The type of data that will be produced from the raw byte[].
 */
public class ByteArrayModelLoader<Data> implements ModelLoader<byte[], Data> {
    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build call returns a new loader. The factory holds no resources, so teardown
            // has nothing to release.
            return new ByteArrayModelLoader<>(new ByteBufferConverter(this));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayModelLoader<>(new InputStreamConverter(this));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Holds only the model array and the converter and opens nothing, so cleanup and cancel have
     * no work to do.
     */
    private static class ByteArrayDataFetcher<Data> implements DataFetcher<Data> {
        public final ByteArrayConverter<Data> converter;
        public final byte[] model;

        public ByteArrayDataFetcher(byte[] model, ByteArrayConverter<Data> converter) {
            this.model = model;
            this.converter = converter;
        }

        @Override
        public void cleanup() {
          // Do nothing.
        }

        @Override
        public void cancel() {
          // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // The conversion runs on the calling thread and its result is delivered at once.
            // onLoadFailed is never called, so an exception thrown by convert propagates out of
            // loadData.
            callback.onDataReady(converter.convert(model));
        }
    }

    /**
     * Converts a byte[] into data of type Data.
     *
     * @param <Data> The type of data produced from the byte[].
     */
    public interface ByteArrayConverter<Data> {
        /**
         * Called once for each loadData, with the same array the loader was given.
         */
        Data convert(byte[] model);

        /**
         * The fetcher's getDataClass returns this value, which tells Glide what type convert
         * produces.
         */
        Class<Data> getDataClass();
    }

    /**
     * Shared by every fetcher this loader builds.
     */
    public final ByteArrayConverter<Data> converter;

    public ByteArrayModelLoader(ByteArrayConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every byte[] is accepted, including an empty array.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
            @NonNull Options options) {
        // The key wraps only the model array. Width, height and options play no part in the key or
        // the fetch.
        return new LoadData<>(new ObjectKey(model),
                new ByteArrayDataFetcher<>(model, converter));
    }
}
