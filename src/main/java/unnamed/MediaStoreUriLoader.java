/*
 * Glide model loader for media store URIs on Android Q and later. handles accepts a URI only on Q
 * or newer and only when MediaStoreUtil recognizes it. buildLoadData returns a load keyed by the
 * URI, whose fetcher decides at load time how to open it. That fetcher either looks up the file
 * path through the content resolver and delegates to the file loader, or delegates to the URI
 * loader, and it forwards cancel and cleanup to that delegate. The two public factories build this
 * loader for input streams or file descriptors, taking the file and URI loaders from Glide's
 * multi-factory.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/**
 * A {@link ModelLoader} for translating media store {@link android.net.Uri} containing images
 * and videos into data that can be loaded.
 *
 * @param <DataT> The type of data that can be obtained for the contents of an image
 *                (e.g. an {@link java.io.InputStream} or a {@link android.os.ParcelFileDescriptor}).
 */
@RequiresApi(Build.VERSION_CODES.Q)
public final class MediaStoreUriLoader<DataT> implements ModelLoader<Uri, DataT> {
    public final Context context;
    public final ModelLoader<File, DataT> fileLoader;
    public final ModelLoader<Uri, DataT> uriLoader;
    public final Class<DataT> dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader<File, DataT> fileLoader,
                        ModelLoader<Uri, DataT> uriLoader, Class<DataT> dataClass) {
        // Stores the application context rather than the one passed in, so a loader built from a
        // short-lived context does not keep that context reachable.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // The version check repeats the class's API requirement at run time, so on older devices
        // the loader declines every URI instead of reaching Q-only calls later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public ModelLoader.LoadData<DataT> buildLoadData(@NonNull Uri uri, int width, int height,
                                         @NonNull Options options) {
        // The key wraps only the URI; width, height and options reach the fetcher but not the key.
        // Nothing is read here, and all I/O waits for loadData.
        return new ModelLoader.LoadData<>(new ObjectKey(uri),
                new MediaStoreFetcher<>(context, fileLoader, uriLoader, uri, width, height, options,
                        dataClass));
    }

    /**
     * Chooses its real fetcher only when loading starts and afterwards acts as a thin wrapper
     * around it.
     */
    private static final class MediaStoreFetcher<DataT> implements DataFetcher<DataT> {
        /**
         * Requests only the DATA column, the file-system path that queryFile reads.
         */
        public static final String[] PROJECTION = {
                MediaStore.Images.Media.DATA,
        };

        public final Context context;
        public final ModelLoader<File, DataT> fileLoader;
        public final ModelLoader<Uri, DataT> uriLoader;
        public final Uri uri;
        public final int width;
        public final int height;
        public final Options options;
        public final Class<DataT> dataClass;

        /**
         * Set once loadData has built the real fetcher. It is volatile so that cancel and cleanup
         * running on a different thread see the value.
         */
        @Nullable
        public volatile DataFetcher<DataT> delegate;
        /**
         * Records a cancel that arrives before the delegate exists, so loadData can honour it.
         */
        public volatile boolean isCancelled;

        public MediaStoreFetcher(Context context, ModelLoader<File, DataT> fileLoader,
                          ModelLoader<Uri, DataT> uriLoader, Uri uri, int width, int height,
                          Options options, Class<DataT> dataClass) {
            this.context = context.getApplicationContext();
            this.fileLoader = fileLoader;
            this.uriLoader = uriLoader;
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.options = options;
            this.dataClass = dataClass;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher.DataCallback<? super DataT> callback) {
            try {
                DataFetcher<DataT> local = buildDelegate();
                // Null means the chosen loader could not build load data for the file or URI; this
                // is reported as a failure rather than thrown.
                if (local == null) {
                    callback.onLoadFailed(
                            new IllegalArgumentException("Failed to build fetcher for: " + uri));
                    return;
                }

                // The delegate is published before the flag is read. A cancel that ran earlier is
                // caught by the flag, and one that runs later finds the delegate, so the delegate
                // is cancelled either way. In the cancelled case the callback is not called here.
                delegate = local;
                if (isCancelled) {
                    cancel();
                } else {
                    local.loadData(priority, callback);
                }
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Reads the volatile field once, so the null check and the call use the same fetcher;
            // before loadData sets it there is nothing to clean up.
            DataFetcher<DataT> local = delegate;
            if (local != null) {
                local.cleanup();
            }
        }

        @Override
        public void cancel() {
            // The flag is set before the delegate is read, so a loadData running at the same time
            // sees the cancel through either the flag or the delegate.
            this.isCancelled = true;
            DataFetcher<DataT> local = delegate;
            if (local != null) {
                local.cancel();
            }
        }

        @NonNull
        @Override
        public Class<DataT> getDataClass() {
            return dataClass;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as local data whichever of the two delegates ends up doing the work.
            return DataSource.LOCAL;
        }

        @Nullable
        public final DataFetcher<DataT> buildDelegate() throws FileNotFoundException {
            ModelLoader.LoadData<DataT> built = buildLoader();
            return built != null ? built.fetcher : null;
        }

        @Nullable
        public final ModelLoader.LoadData<DataT> buildLoader() throws FileNotFoundException {
            // On this branch queryFile may throw FileNotFoundException, which loadData turns into
            // a failed load.
            if (Environment.isExternalStorageLegacy()) {
                // On legacy file devices, we can get an actual path to legacy data files, so prefer
                // to use files instead of uris.
                return fileLoader.buildLoadData(queryFile(uri), width, height, options);
            }

            Uri resolvedUri = uri;
            boolean hasLocationPermission = hasLocationPermission();
            // setRequireOriginal asks for the unredacted media, which keeps location metadata, so
            // it is requested only when ACCESS_MEDIA_LOCATION is granted.
            if (hasLocationPermission) {
                resolvedUri = MediaStore.setRequireOriginal(resolvedUri);
            }
            // Either branch can yield null when the chosen loader cannot handle the model, and
            // buildDelegate passes that null on.
            return uriLoader.buildLoadData(resolvedUri, width, height, options);
        }

        @NonNull
        public final File queryFile(Uri uri) throws FileNotFoundException {
            String filePath = null;
            Cursor cursor = null;
            try {
                // Queries only the path column for this URI; a null cursor and an empty result
                // both count as a missing entry.
                cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
                if (cursor == null || !cursor.moveToFirst()) {
                    throw new FileNotFoundException("Failed to media store entry for: " + uri);
                }

                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(columnIndex);
            } finally {
                // Closes the cursor on every path, including the throw above and a missing column
                // from getColumnIndexOrThrow.
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Catches both a null and an empty path; e.g. a row whose DATA is null gives this
            // exception instead of a File with no path.
            if (TextUtils.isEmpty(filePath)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }

            return new File(filePath);
        }

        public final boolean hasLocationPermission() {
            // Zero is the granted result of checkSelfPermission.
            return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0;
        }
    }

    /**
     * Factory for a loader that yields an InputStream.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static final class InputStreamFactory extends MediaStoreLoaderFactory<InputStream> {

        public InputStreamFactory(Context context) {
            super(context, InputStream.class);
        }
    }

    /**
     * Factory for a loader that yields a ParcelFileDescriptor.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static final class FileDescriptorFactory
            extends MediaStoreLoaderFactory<ParcelFileDescriptor> {

        public FileDescriptorFactory(Context context) {
            super(context, ParcelFileDescriptor.class);
        }
    }

    /**
     * Shared factory body; each subclass fixes only the data class.
     */
    private abstract static class MediaStoreLoaderFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {

        public final Context context;
        public final Class<DataT> dataClass;

        public MediaStoreLoaderFactory(Context context, Class<DataT> dataClass) {
            // Keeps the context as given; the loader it builds converts it to the application
            // context.
            this.context = context;
            this.dataClass = dataClass;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, DataT> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Asks Glide's multi-factory for a File loader and a Uri loader that both produce the
            // same data type.
            return new MediaStoreUriLoader<>(context, multiFactory.build(File.class, dataClass),
                    multiFactory.build(Uri.class, dataClass), dataClass);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }
}
