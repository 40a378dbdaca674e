package unnamed;

import java.util.Map;

public interface HeaderProvider {
    @Deprecated
    HeaderProvider NONE = new EmptyHeaders();

    /**
     * Built once from a builder with no additions, then shared.
     */
    HeaderProvider DEFAULT = new LazyHeaders.Builder().build();

    Map<String, String> getHeaders();
}
