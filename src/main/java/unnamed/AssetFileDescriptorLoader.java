/*
 * Glide local-URI fetcher that opens a content URI as a read-only AssetFileDescriptor through the
 * ContentResolver, and reports AssetFileDescriptor as its data class.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public final class AssetFileDescriptorLoader extends LocalUriFetcher<AssetFileDescriptor> {
    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // The resolver can return null instead of throwing, so that case becomes a
        // FileNotFoundException whose message names the URI, and callers never receive a null
        // descriptor.
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (descriptor != null) {
            return descriptor;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FileDescriptor is null for: ");
        sb.append(uri);
        throw new FileNotFoundException(sb.toString());
    }

    @Override
    public void close(AssetFileDescriptor descriptor) throws IOException {
        // Closes the descriptor handed back by loadResource, releasing the underlying file.
        descriptor.close();
    }
}
