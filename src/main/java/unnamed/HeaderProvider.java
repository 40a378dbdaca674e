/*
 * Source of request header maps, with a deprecated empty instance and a default built by an empty
 * LazyHeaders builder.
 */
package unnamed;

import java.util.Map;
import com.bumptech.glide.load.model.LazyHeaders;

public interface HeaderProvider {
    @Deprecated
    HeaderProvider NONE = new EmptyHeaders();

    HeaderProvider DEFAULT = new LazyHeaders.Builder().build()::getHeaders;

    Map<String, String> getHeaders();
}
