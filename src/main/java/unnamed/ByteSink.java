/*
 * Abstract destination that accepts a range of bytes from an array.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {

    public abstract void write(byte[] data, int offset, int length) throws IOException;

}
