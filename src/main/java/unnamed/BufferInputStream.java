package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} view of an {@link OuterStreamHolder}: reads are served from its buffer,
 * which is refilled from its source when empty.
 */
public class BufferInputStream extends InputStream {
  /**
   * This holder is shared, and close() here closes the holder itself.
   */
  public final OuterStreamHolder outer;

  /**
   * 构造器，接受一个 OuterStreamHolder 对象作为参数
   * @param outer 外部流容器
   */
  public BufferInputStream(OuterStreamHolder outer) {
    this.outer = outer;
  }

  /**
   * 返回当前流的可用字节数
   * 如果流已关闭，则抛出IOException
   * @return 可用字节数
   * @throws IOException 如果流已关闭
   */
  @Override
  public int available() throws IOException {
    // 检查流是否已关闭
    if (outer.closed) {
      // The closed check comes before any refill, so a closed holder never reads from its source.
      throw new IOException("closed");
    }
    // 返回缓冲区大小与 Integer.MAX_VALUE 中的较小值，并将其转换为整数
    return (int) Math.min(outer.buffer.size(), Integer.MAX_VALUE);
  }

  /**
   * 关闭流
   * 抛出IOException异常
   * @throws IOException 如果发生IO错误
   */
  @Override
  public void close() throws IOException {
    // 调用outer对象的close方法来关闭流
    outer.close();
  }

  /**
   * 从输入流中读取一个字节的数据
   * 如果已经到达流的末尾，则返回-1
   * @return 读取到的字节数据，如果已经到达流的末尾，则返回-1
   * @throws IOException 如果流已经关闭
   */
  @Override
  public int read() throws IOException {
    // 如果流已经关闭，则抛出IOException
    if (outer.closed) {
      throw new IOException("closed");
    }
    // 如果缓冲区中的数据为空，并且从源头读取数据的操作也已经结束，则返回-1
    if (outer.buffer.size() == 0) {
      // The source is read only when the buffer is empty, and at most 8192 bytes at a time, so
      // bytes already buffered are served first.
      long count = outer.source.read(outer.buffer, 8192L);
      // A -1 from the source means end of stream and is passed on as InputStream's end value.
      if (count == -1) return -1;
    }
    // 从缓冲区中读取一个字节的数据，并返回
    return outer.buffer.readByte() & 0xff;
  }

  /**
   * 返回当前对象的字符串表示形式
   * @return 当前对象的字符串表示形式，格式为"outer.inputStream()"
   */
  @Override
  public String toString() {
    return outer + ".inputStream()";
  }

  /**
   * 从输入流中读取数据到字节数组中
   * @param data 存储读取到的字节数据的字节数组
   * @param offset 字节数组中开始写入数据的偏移量
   * @param byteCount 要读取的字节数
   * @return 实际读取到的字节数，如果到达输入流末尾，则返回-1
   * @throws IOException 如果流已关闭
   */
  @Override
  public int read(byte[] data, int offset, int byteCount) throws IOException {
    // 检查流是否已关闭
    if (outer.closed) {
      throw new IOException("closed");
    }
    // 检查参数的合法性
    ByteArrays.checkOffsetAndCount(data.length, offset, byteCount);

    // 如果缓冲区中没有数据，则从源头读取数据填充缓冲区
    if (outer.buffer.size() == 0) {
      // This refill matches read(): it happens only when the buffer is empty, so one call may
      // return fewer than byteCount bytes.
      long count = outer.source.read(outer.buffer, 8192L);
      if (count == -1) return -1;
    }
    // 从缓冲区中读取数据到字节数组中
    return outer.buffer.read(data, offset, byteCount);
  }
}
