/*
 * Supplies Glide's disk LRU cache with a directory, optionally a named subdirectory. It uses the
 * app's internal cache when that path already exists and falls back to the external cache
 * otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public class CacheDirProvider implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;
    public final String subDir;

    // Prefers the internal cache; falls back to a writable external cache
    @Override
    public File getCacheDirectory() {
        File result = this.getInternalCacheDir();
        // The internal path counts only if it already exists. With subDir "img" not yet created,
        // this falls through to external/img when that cache is writable, and otherwise returns
        // the missing internal path or null.
        if (result != null && result.exists()) {
            return result;
        } else {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.canWrite()) {
                if (subDir != null) {
                    externalCacheDir = new File(externalCacheDir, subDir);
                }
                return externalCacheDir;
            } else {
                return result;
            }
        }
    }

    @Nullable
    public final File getInternalCacheDir() {
        File internalCacheDir = this.context.getCacheDir();
        if (internalCacheDir == null) {
            return null;
        } else if (this.subDir != null) {
            internalCacheDir = new File(internalCacheDir, this.subDir);
        }
        return internalCacheDir;
    }

    public CacheDirProvider(Context context, String subDir) {
        this.context = context;
        this.subDir = subDir;
    }
}
