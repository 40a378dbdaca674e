package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class BaseLibraryGlideModule implements ComponentRegistrar {

    /**
     * Registers nothing by default; subclasses override this to add components.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull ComponentFactory2 factory, @NonNull Registry registry) {
    }
}
