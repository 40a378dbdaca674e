package unnamed;

import androidx.annotation.Nullable;

/**
 * 获取 nullable 文本
 */
public interface NullableTextSource {

    /**
     * May return null, so callers must handle a missing text.
     */
    @Nullable
    String getText();
}
