/*
 * Declares a Sink that is also a WritableByteChannel and gathers writes in an okio Buffer. It
 * offers typed writes for bytes, UTF-8 text, integers and whole sources.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import okio.BufferedSource;
import okio.ByteString;
import okio.Buffer;
import okio.Sink;

/**
 * 带缓冲区的写入端，提供写入字节、字符串和整数的方法
 */
public interface BufferedSink extends Sink, WritableByteChannel {
  /**
   * The buffer that holds written data until one of emitCompleteSegments, emit or flush is called.
   */
  Buffer buffer();

  BufferedSink write(ByteString byteString) throws IOException;

  BufferedSink write(byte[] source) throws IOException;

  BufferedSink write(byte[] source, int offset, int byteCount)
          throws IOException;

  BufferedSink writeUtf8(String string) throws IOException;

  /**
   * Returns a byte count, while the other writes return this sink so calls can be chained.
   */
  long writeAll(BufferedSource source) throws IOException;

  BufferedSink emitCompleteSegments() throws IOException;

  BufferedSink emit() throws IOException;

  @Override void flush() throws IOException;

  BufferedSink writeByte(int b) throws IOException;

  BufferedSink writeShort(int s) throws IOException;

  BufferedSink writeInt(int i) throws IOException;

  BufferedSink writeDecimalLong(long v) throws IOException;

  BufferedSink writeHexadecimalUnsignedLong(long value) throws IOException;

}
