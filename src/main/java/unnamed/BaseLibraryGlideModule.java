package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.google.firebase.components.ComponentRegistrar;

public abstract class BaseLibraryGlideModule implements ComponentRegistrar {

    /**
     * Registers nothing by default; subclasses override this to add components.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull ComponentFactory2 factory, @NonNull Registry registry) {
    }
}
