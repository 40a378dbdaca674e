package unnamed;

import java.nio.ByteBuffer;

/**
 * Hands a byte[] model on as a ByteBuffer wrapping the same bytes.
 */
public class ByteBufferConverter implements ByteArrayModelLoader.ByteArrayConverter<ByteBuffer> {
    public final ByteArrayModelLoader.ByteArrayBufferFactory factory;

    public ByteBufferConverter(ByteArrayModelLoader.ByteArrayBufferFactory factory) {
        this.factory = factory;
    }

    @Override
    public ByteBuffer convert(byte[] model) {
        return ByteBuffer.wrap(model);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }
}
