/*
 * Abstract Glide library module whose registerComponents adds nothing to the registry, so
 * subclasses get a no-op registration unless they override it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.Glide;

public abstract class BaseLibraryGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide factory, @NonNull Registry registry) {
    }
}
