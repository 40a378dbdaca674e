/*
 * Closeable session exposing a resource handle and a request handler, built through a Builder
 * given an application context; close closes the request handler and leaves the resource handle
 * alone.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class AbstractSession implements Closeable {
    interface Builder {
        AbstractSession build();

        Builder setApplicationContext(Context context);
    }

    public abstract ResourceHandle getResource();
    public abstract ServiceBundle getRequestHandler();

    @Override
    public void close() throws IOException {
        final ServiceBundle handle = getRequestHandler();
        handle.close();
    }
}
