package unnamed;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

public final class VersionHelper {

    /**
     * Returns null instead of throwing when the version class cannot be loaded.
     */
    @Nullable
    public static String getVersionName() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // The version class may be missing at runtime.
            return null;
        }
    }
}
