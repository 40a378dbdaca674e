package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A generic {@link ModelLoader} for translating {@link File} model to arbitrary data
 * types.
 *
 * @param <Data> The type of data that the loader will translate the {@link File} model to.
 */
public class FileModelLoader<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> opener;

    /**
     * Opens a particular data type for a given {@link File}.
     *
     * @param <Data> The type of data read from the model.
     */
    public interface FileOpener<Data> {
        /**
         * Must throw FileNotFoundException for a missing file; the fetcher turns that into
         * onLoadFailed.
         */
        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;

        Class<Data> getDataClass();
    }

    public FileModelLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File model, int width, int height,
                                        @NonNull Options options) {
        // The key is built from the File alone; width, height and options are not used.
        return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, opener));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Accepts every File; a missing or unreadable file only shows up when the fetcher opens
        // it.
        return true;
    }


    /**
     * Factory that builds {@link FileModelLoader}s with a given {@link FileOpener}.
     *
     * @param <Data> The type of the data that will be loaded by the loader.
     */
    public static class FileFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory factory) {
            // Each build creates a new loader sharing the same opener.
            return new FileModelLoader<>(opener);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }

    /**
     * Loads {@link java.io.InputStream}s from {@link java.io.File}s.
     */
    public static class FileStreamFactory extends FileFactory<InputStream> {
        public FileStreamFactory() {
            super(new InputStreamOpener());
        }
    }

    /**
     * Loads {@link android.os.ParcelFileDescriptor}s from {@link java.io.File}s.
     */
    public static class FileDescriptorFactory extends FileFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileDescriptorOpener());
        }
    }

    private static final class FileFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Kept so cleanup can close what loadData opened; stays null if opening failed.
         */
        public Data data;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // Only FileNotFoundException is reported to the callback; other exceptions from open
            // propagate.
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            // Close errors are swallowed so cleanup never throws.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
