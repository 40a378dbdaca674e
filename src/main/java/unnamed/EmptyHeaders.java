/*
 * A HeaderProvider returning Collections.emptyMap, which is immutable: callers cannot put headers
 * into it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * No headers at all.
 */
public class EmptyHeaders implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
