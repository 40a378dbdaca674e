package unnamed;

import java.nio.charset.Charset;

/**
 * The charset lines of a journal are read in.
 */
public class CharsetHolder {
    public final Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }

    public static Charset getCharset(CharsetHolder holder) {
        return holder.charset;
    }
}
