/*
 * Collects through chained setters a base directory, a portrait path and a landscape path (each
 * with a source type), and a looping flag, then answers per orientation: 1 means portrait and any
 * other value means landscape. isValid and resolvePath read path fields that start unset, and when
 * a needed one is still null they throw Kotlin's uninitialized-property error. The setters must
 * therefore run first.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.io.File;

public final class VideoSourceBuilder {
    public String baseDir;
    public String portraitPath;
    public String landscapePath;
    public boolean looping;
    public OrientationSource portraitSource;
    public OrientationSource landscapeSource;

    public final VideoSourceBuilder setPortrait(String portraitPath, int srcType) {
        Intrinsics.checkNotNullParameter(portraitPath, "portraitPath");
        this.portraitPath = portraitPath;
        // fromType maps the integer type to a source; isValid later rejects a null one.
        this.portraitSource = OrientationSource.Companion.fromType(srcType);
        return this;
    }

    public final VideoSourceBuilder setLandscape(String landscapePath, int srcType) {
        Intrinsics.checkNotNullParameter(landscapePath, "landscapePath");
        this.landscapePath = landscapePath;
        this.landscapeSource = OrientationSource.Companion.fromType(srcType);
        return this;
    }

    public final boolean isLooping() {
        return this.looping;
    }

    /**
     * Valid only if both paths are non-empty and both sources are set. The landscape path is
     * checked only when the portrait path is non-empty, so an unset landscape path throws only in
     * that case.
     */
    public final boolean isValid() {
        String path = this.portraitPath;
        if (path == null) {
            Intrinsics.throwUninitializedProperty("portPath");
            // Never reached: the call above always throws.
            throw null;
        }

        if (!TextUtils.isEmpty(path)) {
            String landPath = this.landscapePath;
            if (landPath == null) {
                Intrinsics.throwUninitializedProperty("landPath");
                throw null;
            }
            if (!TextUtils.isEmpty(landPath) && this.portraitSource != null && this.landscapeSource != null) {
                return true;
            }
        }
        return false;
    }

    // An orientation of 1 selects the portrait path, any other the landscape path.
    public final String resolvePath(int orientation) {
        // Joins baseDir and the chosen path with no extra separator, relying on setBaseDir to add
        // one; e.g. base "/data/anim" and portrait "a.mp4" with orientation 1 give
        // "/data/anim/a.mp4".
        StringBuilder builder = new StringBuilder();
        String base = this.baseDir;
        if (base == null) {
            Intrinsics.throwUninitializedProperty("baseDir");
            throw null;
        }

        builder.append(base);
        String segment = 1 == orientation ? this.portraitPath : this.landscapePath;
        if (segment == null) {
            if (1 == orientation) {
                Intrinsics.throwUninitializedProperty("portPath");
            } else {
                Intrinsics.throwUninitializedProperty("landPath");
            }
            throw null;
        }

        builder.append(segment);
        return builder.toString();
    }

    public final VideoSourceBuilder setBaseDir(String baseDir) {
        Intrinsics.checkNotNullParameter(baseDir, "baseDir");
        String separator = File.separator;

        Intrinsics.checkNotNullExpressionValue(separator, "File.separator");
        // Adds File.separator only when it is missing (case-sensitive check); e.g. "/data/anim"
        // becomes "/data/anim/" and "/data/anim/" is kept.
        this.baseDir = StringsKt.endsWith(baseDir, separator, false) ? baseDir : baseDir + File.separator;
        return this;
    }

    public final OrientationSource getSource(int orientation) {
        // Returns null when the matching setter never ran.
        return 1 == orientation ? this.portraitSource : this.landscapeSource;
    }

    public final VideoSourceBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }
}
