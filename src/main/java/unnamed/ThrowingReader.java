/*
 * Reader whose read and close both throw AssertionError, an Error that IOException handlers do not
 * catch.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class ThrowingReader extends Reader {
    @Override
    public void close() throws IOException {
        throw new AssertionError();
    }

    @Override
    public int read(char[] chars, int offset, int length) throws IOException {
        throw new AssertionError();
    }
}
