/*
 * Holds a list's adapter, whose data can be read, replaced or appended through the static getter.
 */
package unnamed;

import java.util.List;

/**
 * Holds the adapter of a list.
 */
public class AdapterHost {
    public Adapter adapter;

    public static Adapter getAdapter(AdapterHost host) {
        return host.adapter;
    }

    public interface Adapter {
        List getData();

        void updateData(List data, boolean append);
    }
}
