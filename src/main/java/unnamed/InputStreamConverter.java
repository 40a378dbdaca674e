/*
 * A byte-array model converter that wraps the model in a ByteArrayInputStream and reports
 * InputStream as its data class.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Hands a byte[] model on as a stream over the same bytes.
 */
public class InputStreamConverter implements ByteArrayModelLoader.ByteArrayConverter<InputStream> {
    public final ByteArrayModelLoader.ByteArrayStreamFactory factory;

    public InputStreamConverter(ByteArrayModelLoader.ByteArrayStreamFactory factory) {
        this.factory = factory;
    }

    @Override
    public InputStream convert(byte[] model) {
        // ByteArrayInputStream reads the given array without copying it, so later changes to the
        // array show through, and a null model throws.
        return new ByteArrayInputStream(model);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
